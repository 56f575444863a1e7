// Stand-in for Mouse Tweaks's Main: a plain stand-in. While a container screen is open, every client tick reads the
// mouse wheel: each step down moves one item out of the slot under the mouse (where it goes is not stood in).
package yalter.mousetweaks;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Slot;

import org.lwjgl.input.Mouse;

public class Main {
    private static GuiScreen oldGuiScreen;

    /** 0 for a screen Mouse Tweaks does not handle. */
    public static int getGuiContainerID(GuiScreen guiScreen) {
        return guiScreen instanceof GuiContainer ? 1 : 0;
    }

    public static void onUpdateInGui(GuiScreen guiScreen) {
        oldGuiScreen = guiScreen;
        if (getGuiContainerID(guiScreen) == 0) {
            return;
        }
        int wheel = Mouse.getDWheel();
        Slot slot = ((GuiContainer) guiScreen).field_147006_u;
        if (wheel < 0 && slot != null && slot.func_75216_d()) {
            slot.func_75211_c().field_77994_a -= Math.min(-wheel, slot.func_75211_c().field_77994_a);
        }
    }
}
