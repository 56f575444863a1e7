// Stand-in for CoFH Lib's ContainerBase (SRG names): a plain stand-in. The tile's slots (getSizeInventory of them)
// come first, the player's after; a shift-click sends a tile's stack to the player and a player's stack into the
// tile, merging through InventoryHelper.
package cofh.lib.gui.container;

import cofh.lib.util.helpers.InventoryHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

public abstract class ContainerBase extends Container {
    protected abstract int getSizeInventory();

    /** transferStackInSlot */
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        int tileSlots = getSizeInventory();
        ItemStack stack = field_75151_b.get(index).func_75211_c();
        if (stack != null && (index < tileSlots ? func_75135_a(stack, tileSlots, field_75151_b.size(), true) : func_75135_a(stack, 0, tileSlots, false))) {
            if (stack.field_77994_a == 0) {
                field_75151_b.get(index).func_75215_d(null);
            }
            return stack;
        }
        return null;
    }

    /** mergeItemStack */
    @Override
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        return InventoryHelper.mergeItemStack(field_75151_b, stack, start, end, reverse);
    }
}
