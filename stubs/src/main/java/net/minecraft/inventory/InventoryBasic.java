// Stand-in for vanilla InventoryBasic (SRG names): a plain stand-in, an inventory of a fixed number of slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
    private final ItemStack[] field_70482_c;

    public InventoryBasic(String title, boolean customName, int size) {
        field_70482_c = new ItemStack[size];
    }

    @Override
    public int func_70302_i_() {
        return field_70482_c.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return field_70482_c[slot];
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        field_70482_c[slot] = stack;
    }
}
