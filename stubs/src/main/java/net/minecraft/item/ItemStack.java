// Stand-in for vanilla ItemStack (SRG names): a plain stand-in.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    public int field_77994_a;
    private final Item field_151002_e;
    /** itemDamage */
    private int field_77991_e;
    /** stackTagCompound */
    public NBTTagCompound field_77990_d;

    public ItemStack(Item item) {
        this(item, 1);
    }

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
        // Vanilla skips stacks that cannot be damaged, applies Unbreaking and breaks the stack
        // past its maximum damage. Here the amount is only added and the entity is ignored.
        field_77991_e += amount;
    }

    /** hasTagCompound */
    public boolean func_77942_o() {
        return field_77990_d != null;
    }

    /** getTagCompound */
    public NBTTagCompound func_77978_p() {
        return field_77990_d;
    }

    /** setTagCompound */
    public void func_77982_d(NBTTagCompound tag) {
        field_77990_d = tag;
    }

    /** isStackable */
    public boolean func_77985_e() {
        return func_77976_d() > 1;
    }

    /** getHasSubtypes */
    public boolean func_77981_g() {
        return field_151002_e.field_77787_bX;
    }

    /** areItemStackTagsEqual */
    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        return a == null ? b == null : b != null && Objects.equals(a.field_77990_d, b.field_77990_d);
    }

    /** copy */
    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
        copy.field_77990_d = field_77990_d == null ? null : field_77990_d.func_74737_b();
        return copy;
    }

    /** hasDisplayName: a name given in the tag's "display" compound. */
    public boolean func_82837_s() {
        return field_77990_d != null && field_77990_d.func_74775_l("display").func_74764_b("Name");
    }

    /** getDisplayName: the stand-in knows only names given to stacks. */
    public String func_82833_r() {
        // Vanilla falls back to the item's own name. Here a stack without a tag, or with a tag but
        // no name, gives "".
        return field_77990_d == null ? "" : field_77990_d.func_74775_l("display").func_74779_i("Name");
    }

    /** getMaxStackSize */
    public int func_77976_d() {
        return field_151002_e.func_77639_j();
    }

    /** splitStack: takes that many off into a stack of their own. */
    public ItemStack func_77979_a(int amount) {
        ItemStack split = func_77946_l();
        split.field_77994_a = amount;
        field_77994_a -= amount;
        return split;
    }

    /** clearCustomName */
    public void func_135074_t() {
        if (field_77990_d != null) {
            field_77990_d.func_74775_l("display").func_82580_o("Name");
        }
    }
}
