// Stand-in for Gadomancy's FilteredSlot: a plain stand-in, a slot of the infusion claw.
package makeo.gadomancy.common.containers;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

public class FilteredSlot extends Slot {
    public FilteredSlot(IInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }
}
