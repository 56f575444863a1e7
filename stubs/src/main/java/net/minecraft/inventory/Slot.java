// Stand-in for vanilla Slot (SRG names): a plain stand-in, one slot of an inventory (a slot made without one has a
// one-slot inventory of its own).
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    /** inventory */
    public final IInventory field_75224_c;
    /** slotIndex */
    private final int field_75225_a;
    /** xDisplayPosition, yDisplayPosition */
    public int field_75223_e;
    public int field_75221_f;

    public Slot() {
        this(new InventoryBasic("", false, 1), 0, 0, 0);
    }

    public Slot(IInventory inventory, int index, int x, int y) {
        field_75224_c = inventory;
        field_75225_a = index;
        field_75223_e = x;
        field_75221_f = y;
    }

    public ItemStack func_75211_c() {
        return field_75224_c.func_70301_a(field_75225_a);
    }

    public boolean func_75216_d() {
        return func_75211_c() != null;
    }

    public void func_75215_d(ItemStack stack) {
        field_75224_c.func_70299_a(field_75225_a, stack);
    }
}
