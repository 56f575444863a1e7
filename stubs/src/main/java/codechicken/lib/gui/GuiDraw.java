// Stand-in for CodeChickenLib's GuiDraw (NEI's drawing helper): a plain stand-in; nothing is drawn.
package codechicken.lib.gui;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;

public class GuiDraw {
    /** Draws a tooltip's lines at (x, y) in a box 4 pixels wider than the text on each side. */
    public static void drawMultilineTip(FontRenderer font, int x, int y, List<String> list, int backgroundStart,
            int backgroundEnd, int borderStart, int borderEnd) {
        if (list.isEmpty()) {
            return;
        }
        int width = 0;
        for (String line : list) {
            width = Math.max(width, font.func_78256_a(line));
        }
        drawTooltipBox(x - 4, y - 4, width + 8, list.size() * 10 + 6, backgroundStart, backgroundEnd, borderStart, borderEnd);
    }

    public static void drawTooltipBox(int x, int y, int w, int h, int backgroundStart, int backgroundEnd, int borderStart,
            int borderEnd) {
    }
}
