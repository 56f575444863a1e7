// Stand-in for vanilla GuiContainer (SRG names): a plain stand-in.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public class GuiContainer extends GuiScreen {
    /** inventorySlots */
    public Container field_147002_h;
    /** theSlot: the slot under the mouse. */
    public Slot field_147006_u;
}
