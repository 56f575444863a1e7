// Stand-in for vanilla ItemStack (SRG names): a plain stand-in.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    public int field_77994_a;
    private final Item field_151002_e;
    /** itemDamage */
    private int field_77991_e;
    /** stackTagCompound */
    public NBTTagCompound field_77990_d;

    public ItemStack(Item item, int size) {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int meta) {
        field_151002_e = item;
        field_77994_a = size;
        field_77991_e = meta;
    }

    public Item func_77973_b() {
        return field_151002_e;
    }

    /** getItemDamage */
    public int func_77960_j() {
        return field_77991_e;
    }

    /** setItemDamage */
    public void func_77964_b(int damage) {
        field_77991_e = damage;
    }

    /** damageItem */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        field_77991_e += amount;
    }

    /** getTagCompound */
    public NBTTagCompound func_77978_p() {
        return field_77990_d;
    }

    /** setTagCompound */
    public void func_77982_d(NBTTagCompound tag) {
        field_77990_d = tag;
    }
}
