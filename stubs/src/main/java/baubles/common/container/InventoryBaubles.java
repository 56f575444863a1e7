// Stand-in for Baubles' InventoryBaubles (SRG names for the inventory's methods): a plain stand-in, a player's four
// bauble slots. A bauble put in is equipped on the owner and one taken out whole unequipped; a slot takes only a
// bauble its owner can equip.
package baubles.common.container;

import baubles.api.IBauble;

import java.lang.ref.WeakReference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryBaubles implements IInventory {
    public final ItemStack[] stackList = new ItemStack[4];
    public WeakReference<EntityPlayer> player;

    public InventoryBaubles(EntityPlayer player) {
        this.player = new WeakReference<>(player);
    }

    @Override
    public int func_70302_i_() {
        return stackList.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return stackList[slot];
    }

    /** setInventorySlotContents */
    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        ItemStack old = stackList[slot];
        if (old != null && old.func_77973_b() instanceof IBauble bauble) {
            bauble.onUnequipped(old, player.get());
        }
        stackList[slot] = stack;
        if (stack != null && stack.func_77973_b() instanceof IBauble bauble) {
            bauble.onEquipped(stack, player.get());
        }
    }

    /** decrStackSize */
    public ItemStack func_70298_a(int slot, int amount) {
        ItemStack stack = stackList[slot];
        if (stack == null || stack.field_77994_a > amount) {
            return stack == null ? null : stack.func_77979_a(amount);
        }
        stackList[slot] = null;
        if (stack.func_77973_b() instanceof IBauble bauble) {
            bauble.onUnequipped(stack, player.get());
        }
        return stack;
    }

    /** isItemValidForSlot */
    public boolean func_94041_b(int slot, ItemStack stack) {
        return stack != null && stack.func_77973_b() instanceof IBauble bauble && bauble.canEquip(stack, player.get());
    }
}
