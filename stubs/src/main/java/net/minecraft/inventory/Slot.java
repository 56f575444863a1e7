// Stand-in for vanilla Slot (SRG names): a plain stand-in holding one stack.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    /** xDisplayPosition, yDisplayPosition */
    public int field_75223_e;
    public int field_75221_f;
    private ItemStack stack;

    public ItemStack func_75211_c() {
        return stack;
    }

    public boolean func_75216_d() {
        return func_75211_c() != null;
    }

    public void func_75215_d(ItemStack stack) {
        this.stack = stack;
    }
}
