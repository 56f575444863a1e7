// Stand-in for EnderCore's EnchantXPBoost (SRG names): a plain stand-in, the XP Boost enchantment, for items that
// wear out.
package com.enderio.core.common.enchant;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.ItemStack;

public class EnchantXPBoost extends Enchantment {
    public static final EnchantXPBoost INSTANCE = new EnchantXPBoost();

    private EnchantXPBoost() {
        super(3);
    }

    /** canApply */
    @Override
    public boolean func_92089_a(ItemStack stack) {
        return stack.func_77973_b().func_77645_m();
    }
}
