// Stand-in for Botania's TooltipAdditionDisplayHandler: a plain stand-in. render() sizes the mana bar of the hovered
// stack to its tooltip's widest line; drawManaBar draws nothing and keeps where the bar went.
package vazkii.botania.client.core.handler;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import vazkii.botania.api.mana.IManaTooltipDisplay;

public class TooltipAdditionDisplayHandler {
    public static int manaBarX;
    public static int manaBarWidth;

    /** After the hovered stack's tooltip is drawn at the mouse. */
    public static void render(List<String> tooltip, int mouseX, int mouseY) {
        Minecraft mc = Minecraft.func_71410_x();
        Slot slot = mc.field_71462_r instanceof GuiContainer gui ? gui.field_147006_u : null;
        if (slot != null && slot.func_75216_d() && slot.func_75211_c().func_77973_b() instanceof IManaTooltipDisplay display) {
            int width = 0;
            for (String line : tooltip) {
                width = Math.max(width, mc.field_71466_p.func_78256_a(line));
            }
            drawManaBar(slot.func_75211_c(), display, mouseX, mouseY, 8, tooltip.size() * 10, width, 2);
        }
    }

    public static void drawManaBar(ItemStack stack, IManaTooltipDisplay display, int mouseX, int mouseY, int offx, int offy,
            int width, int height) {
        manaBarX = mouseX + offx;
        manaBarWidth = width;
    }
}
