package su.ixneren.metafixes.utils;

import java.util.List;

import lombok.experimental.UtilityClass;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

@UtilityClass
public class ContainerUtils {

    /**
     * Merges an item stack into the container's slots in the provided slot range, optionally
     * traversing the range in reverse order.
     */
    public static boolean mergeItemStack(Container container, ItemStack stack, int startSlot, int endSlotExclusive, boolean reverse) {
        // Uses the container's own slot list; the range rules of the list overload apply
        // unchanged.
        return mergeItemStack(container.field_75151_b, stack, startSlot, endSlotExclusive, reverse);
    }

    /**
     * Merges an item stack into the given slots. Existing stacks are filled first; they must
     * have the same item, matching metadata when the item has subtypes, and equal NBT data.
     * Any remainder is then placed into empty slots.
     */
    public static boolean mergeItemStack(List<Slot> inventorySlots, ItemStack stack, int startSlot, int endSlotExclusive, boolean reverse) {
        boolean changed = false;
        // Reverse starts at the last index in the range. For startSlot 9 and endSlotExclusive 36,
        // reverse visits 35 down to 9.
        int slotIndex = reverse ? endSlotExclusive - 1 : startSlot;

        // First pass: top up existing compatible stacks.
        if (stack.func_77985_e()) {
            while (stack.field_77994_a > 0 && (!reverse && slotIndex < endSlotExclusive || reverse && slotIndex >= startSlot)) {
                Slot slot = inventorySlots.get(slotIndex);
                ItemStack target = slot.func_75211_c();

                if (target != null
                        && slot.func_75214_a(stack)
                        && target.func_77973_b() == stack.func_77973_b()
                        && (!stack.func_77981_g() || stack.func_77960_j() == target.func_77960_j())
                        && ItemStack.func_77970_a(stack, target)) {
                    // Room is limited by both the slot limit and the stack limit. With 64 and 16
                    // the cap is 16, so a target holding 10 takes at most 6.
                    int maxStackSize = Math.min(slot.func_75219_a(), stack.func_77976_d());
                    int remainingCapacity = maxStackSize - target.field_77994_a;
                    if (remainingCapacity > 0) {
                        int movedAmount = Math.min(stack.field_77994_a, remainingCapacity);
                        target.field_77994_a += movedAmount;
                        stack.field_77994_a -= movedAmount;
                        slot.func_75218_e();
                        changed = true;

                        if (stack.field_77994_a == 0) {
                            // The whole stack fit, so the empty-slot pass is skipped.
                            return true;
                        }
                    }
                }

                slotIndex += reverse ? -1 : 1;
            }
        }

        // Second pass: split the remainder into empty slots.
        if (stack.field_77994_a > 0) {
            // The second pass rescans the full range from the same end, because empty slots can
            // lie before ones already filled.
            slotIndex = reverse ? endSlotExclusive - 1 : startSlot;
            while (stack.field_77994_a > 0 && (!reverse && slotIndex < endSlotExclusive || reverse && slotIndex >= startSlot)) {
                Slot slot = inventorySlots.get(slotIndex);
                ItemStack target = slot.func_75211_c();

                if (target == null && slot.func_75214_a(stack)) {
                    int maxStackSize = Math.min(slot.func_75219_a(), stack.func_77976_d());
                    ItemStack copy = stack.func_77979_a(Math.min(stack.field_77994_a, maxStackSize));
                    slot.func_75215_d(copy);
                    slot.func_75218_e();
                    changed = true;
                }

                slotIndex += reverse ? -1 : 1;
            }
        }

        // True if any slot received items, even when some of the stack is left over.
        return changed;
    }

}
