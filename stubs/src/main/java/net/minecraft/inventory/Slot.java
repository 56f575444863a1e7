// Stand-in for vanilla Slot (SRG names, plus Forge's getSlotIndex): a plain stand-in, one slot of an inventory (a
// slot made without one has a one-slot inventory of its own).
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
        func_75218_e();
    }

    /** onSlotChanged: the stand-in's inventories keep no changed flag. */
    public void func_75218_e() {
    }

    /** isItemValid: a plain slot takes any item. */
    public boolean func_75214_a(ItemStack stack) {
        return true;
    }

    /** getSlotStackLimit: the stand-in's inventories take full stacks. */
    public int func_75219_a() {
        return 64;
    }

    public int getSlotIndex() {
        return field_75225_a;
    }
}
