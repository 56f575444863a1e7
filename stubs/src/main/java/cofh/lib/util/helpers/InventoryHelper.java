// Stand-in for CoFH Lib's InventoryHelper: a plain stand-in. Its merge is vanilla's container merge over the given
// slots.
package cofh.lib.util.helpers;

import java.util.List;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class InventoryHelper {
    public static boolean mergeItemStack(List<Slot> slots, ItemStack stack, int start, int end, boolean reverse) {
        return new Container() {
            boolean merge() {
                field_75151_b = slots;
                return func_75135_a(stack, start, end, reverse);
            }
        }.merge();
    }
}
