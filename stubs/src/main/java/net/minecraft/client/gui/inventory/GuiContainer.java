// Stand-in for vanilla GuiContainer (SRG names): a plain stand-in. It draws nothing.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public class GuiContainer extends GuiScreen {
    /** inventorySlots */
    public Container field_147002_h;
    /** theSlot: the slot under the mouse. */
    public Slot field_147006_u;

    public GuiContainer() {
    }

    public GuiContainer(Container container) {
        field_147002_h = container;
    }

    /** drawScreen: the screen's background layer, then the screen. */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /** drawGuiContainerBackgroundLayer */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }

    /** updateScreen: the screen closes once its player is dead. */
    @Override
    public void func_73876_c() {
        if (field_146297_k.field_71439_g.field_70128_L) {
            field_146297_k.field_71439_g.func_71053_j();
        }
    }
}
