// Stand-in for Draconic Evolution's IInventoryTool: a plain stand-in, a tool that takes enchanted books in its window.
package com.brandon3055.draconicevolution.common.utills;

import net.minecraft.enchantment.Enchantment;

public interface IInventoryTool {
    boolean isEnchantValid(Enchantment enchantment);
}
