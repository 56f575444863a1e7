// Stand-in for NEI's PositionedStack: a plain stand-in, a recipe slot that cycles through its stacks.
package codechicken.nei;

import net.minecraft.item.ItemStack;

public class PositionedStack {
    public final ItemStack[] items;
    /** The stack shown now: a copy of one of items. */
    public ItemStack item;

    public PositionedStack(ItemStack... items) {
        this.items = items;
        setPermutationToRender(0);
    }

    public void setPermutationToRender(int index) {
        item = new ItemStack(items[index].func_77973_b(), items[index].field_77994_a);
    }
}
