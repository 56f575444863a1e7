// Stand-in for Draconic Evolution's InventoryTool: a plain stand-in holding the tool whose window is open.
package com.brandon3055.draconicevolution.common.inventory;

import net.minecraft.item.ItemStack;

public class InventoryTool {
    public final ItemStack inventoryItem;

    public InventoryTool(ItemStack tool) {
        inventoryItem = tool;
    }
}
