// Stand-in for vanilla Container (SRG names): a plain stand-in.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

public abstract class Container {
    /** inventorySlots */
    public List<Slot> field_75151_b = new ArrayList<>();

    /** getSlot */
    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }
}
