// Stand-in for NEI's GuiContainerManager: a plain stand-in. renderObjects draws the overlay of the open container's
// hovered slot; nothing is drawn, the manager keeps which slot that was.
package codechicken.nei.guihook;

import codechicken.nei.NEIClientUtils;

import net.minecraft.inventory.Slot;

public class GuiContainerManager {
    public Slot renderedSlot;

    public void renderObjects(int mousex, int mousey) {
        renderedSlot = NEIClientUtils.getGuiContainer().field_147006_u;
    }
}
