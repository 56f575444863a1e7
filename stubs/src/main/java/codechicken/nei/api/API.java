// Stand-in for NEI's API: a plain stand-in. It keeps the stacks hidden from the item list.
package codechicken.nei.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class API {
    public static final List<ItemStack> hiddenItems = new ArrayList<>();

    public static void hideItem(ItemStack stack) {
        hiddenItems.add(stack);
    }
}
