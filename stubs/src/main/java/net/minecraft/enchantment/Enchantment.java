// Stand-in for vanilla Enchantment (SRG names): a plain stand-in. Each enchantment made takes the next id in the
// enchantment list.
package net.minecraft.enchantment;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.item.ItemStack;

public class Enchantment {
    /** enchantmentsList */
    public static final Enchantment[] field_77331_b = new Enchantment[256];
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    /** effectId */
    public final int field_77352_x;
    private final int maxLevel;

    public Enchantment(int maxLevel) {
        this.maxLevel = maxLevel;
        field_77352_x = NEXT_ID.getAndIncrement();
        field_77331_b[field_77352_x] = this;
    }

    /** getMaxLevel */
    public int func_77325_b() {
        return maxLevel;
    }

    /** canApply: like vanilla's of type all, an enchantment goes on any item unless it says otherwise. */
    public boolean func_92089_a(ItemStack stack) {
        return true;
    }
}
