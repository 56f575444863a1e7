/*
 * Records where a tooltip for the hovered container slot's stack was drawn, so that a later draw
 * of that exact stack can claim the bounds once to place a mana bar inside it. capture wipes the
 * old record and stores the screen, stack, left edge, width and time. consume checks that the
 * stack, the screen and the age still match, then wipes the record either way. The two getters
 * derive the bar's offset and width from the last captured bounds.
 */
package su.ixneren.metafixes.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class BotaniaTooltipBounds {
    private static GuiScreen tooltipScreen;
    private static ItemStack tooltipStack;
    private static int tooltipLeft;
    private static int tooltipWidth;
    private static long tooltipTime;

    public static void capture(int left, int width) {
        clear();
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        if (screen instanceof GuiContainer) {
            GuiContainer guiContainer = (GuiContainer) screen;
            // A width below 3 is skipped because the bar width is width - 2, which would then be
            // zero or less.
            if (width >= 3) {
                Slot slot = guiContainer.field_147006_u;
                if (slot != null && slot.func_75216_d()) {
                    tooltipScreen = screen;
                    tooltipStack = slot.func_75211_c();
                    tooltipLeft = left;
                    tooltipWidth = width;
                    tooltipTime = System.nanoTime();
                }
            }
        }
    }

    public static boolean consume(ItemStack stack) {
        // The stack is compared by reference, so only the slot's own stack object matches;
        // 100000000 ns is 100 ms.
        boolean matches = stack != null && stack == tooltipStack && Minecraft.func_71410_x().field_71462_r == tooltipScreen && System.nanoTime() - tooltipTime <= 100000000L;
        clear();
        return matches;
    }

    /**
     * Left and width are not reset, so the getters still return the last captured values.
     */
    public static void clear() {
        tooltipScreen = null;
        tooltipStack = null;
        tooltipTime = 0L;
    }

    /**
     * Example: left 120 and mouseX 100 give 21, one pixel inside the tooltip's left edge, relative
     * to the mouse.
     */
    public static int getManaBarOffsetX(int mouseX) {
        return tooltipLeft + 1 - mouseX;
    }

    public static int getManaBarWidth() {
        return tooltipWidth - 2;
    }
}
