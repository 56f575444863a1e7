// Stand-in for vanilla Container (SRG names): a plain stand-in.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    /** inventorySlots */
    public List<Slot> field_75151_b = new ArrayList<>();
    /** windowId */
    public int field_75152_c;

    /** addSlotToContainer */
    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    /** getSlot */
    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }

    /** putStackInSlot */
    public void func_75141_a(int index, ItemStack stack) {
        func_75139_a(index).func_75215_d(stack);
    }

    /** putStacksInSlots */
    public void func_75131_a(ItemStack[] stacks) {
        for (int i = 0; i < stacks.length; i++) {
            func_75139_a(i).func_75215_d(stacks[i]);
        }
    }

    /** canInteractWith: any player may use a stand-in container. */
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }

    /** detectAndSendChanges: the stand-in's client reads the server's stacks, so there is nothing to send. */
    public void func_75142_b() {
    }

    /** transferStackInSlot (a shift-click): a plain container moves nothing. */
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return field_75151_b.get(index).func_75211_c();
    }

    /**
     * mergeItemStack: tops up stacks of the same item in the range (up to the item's stack size), then puts the rest
     * into the first empty slot. Slot limits and what a slot accepts are not asked.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean merged = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = reverse ? end - 1 : start; stack.field_77994_a > 0 && i >= start && i < end; i += reverse ? -1 : 1) {
                Slot slot = field_75151_b.get(i);
                ItemStack target = slot.func_75211_c();
                if (pass == 0 && target != null && stack.func_77985_e() && target.func_77973_b() == stack.func_77973_b()) {
                    int moved = Math.min(stack.field_77994_a, stack.func_77976_d() - target.field_77994_a);
                    target.field_77994_a += Math.max(moved, 0);
                    stack.field_77994_a -= Math.max(moved, 0);
                    merged |= moved > 0;
                } else if (pass == 1 && target == null) {
                    slot.func_75215_d(stack.func_77979_a(stack.field_77994_a));
                    merged = true;
                }
            }
        }
        return merged;
    }
}
