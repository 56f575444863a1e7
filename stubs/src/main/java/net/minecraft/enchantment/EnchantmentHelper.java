// Stand-in for vanilla EnchantmentHelper (SRG names): a plain stand-in. A stack's enchantments are kept in its tag
// as the compound "ench" of levels by enchantment id.
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class EnchantmentHelper {
    /** getEnchantments: level by enchantment id. */
    public static Map<Integer, Integer> func_82781_a(ItemStack stack) {
        Map<Integer, Integer> enchantments = new HashMap<>();
        if (stack.field_77990_d != null) {
            NBTTagCompound levels = stack.field_77990_d.func_74775_l("ench");
            for (String id : levels.func_150296_c()) {
                enchantments.put(Integer.valueOf(id), levels.func_74762_e(id));
            }
        }
        return enchantments;
    }

    /** setEnchantments */
    public static void func_82782_a(Map<Integer, Integer> enchantments, ItemStack stack) {
        NBTTagCompound levels = new NBTTagCompound();
        enchantments.forEach((id, level) -> levels.func_74768_a(String.valueOf(id), level));
        if (stack.field_77990_d == null) {
            stack.field_77990_d = new NBTTagCompound();
        }
        stack.field_77990_d.func_74782_a("ench", levels);
    }
}
