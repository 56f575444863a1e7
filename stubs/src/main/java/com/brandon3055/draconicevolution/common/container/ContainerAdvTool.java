// Stand-in for Draconic Evolution's ContainerAdvTool (SRG names): a plain stand-in, a tool's window with five
// enchantment slots. An enchantment slot takes an enchanted book whose enchantments the tool says are valid for it.
package com.brandon3055.draconicevolution.common.container;

import com.brandon3055.draconicevolution.common.inventory.InventoryTool;
import com.brandon3055.draconicevolution.common.utills.IInventoryTool;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerAdvTool extends Container {
    public final InventoryTool inventoryTool;

    public ContainerAdvTool(InventoryTool tool) {
        inventoryTool = tool;
        for (int i = 0; i < 5; i++) {
            func_75146_a(new SlotEnchantment());
        }
    }

    public class SlotEnchantment extends Slot {
        /** isItemValid */
        @Override
        public boolean func_75214_a(ItemStack stack) {
            if (stack.func_77973_b() != Items.field_151134_bR) {
                return false;
            }
            IInventoryTool tool = (IInventoryTool) inventoryTool.inventoryItem.func_77973_b();
            for (int id : EnchantmentHelper.func_82781_a(stack).keySet()) {
                if (!tool.isEnchantValid(Enchantment.field_77331_b[id])) {
                    return false;
                }
            }
            return true;
        }
    }
}
