// Stand-in for vanilla ItemStack (SRG names): a plain stand-in.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    public int field_77994_a;
    private final Item field_151002_e;
    /** stackTagCompound */
    public NBTTagCompound field_77990_d;

    public ItemStack(Item item, int size) {
        field_151002_e = item;
        field_77994_a = size;
    }

    public Item func_77973_b() {
        return field_151002_e;
    }
}
