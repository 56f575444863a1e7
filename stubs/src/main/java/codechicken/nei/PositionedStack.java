// Stand-in for NEI's PositionedStack: a plain stand-in, a recipe slot that cycles through its stacks, at its place in
// NEI's recipe view.
package codechicken.nei;

import net.minecraft.item.ItemStack;

public class PositionedStack {
    public final ItemStack[] items;
    /** The stack shown now: a copy of one of items. */
    public ItemStack item;
    public int relx;
    public int rely;

    public PositionedStack(ItemStack... items) {
        this.items = items;
        setPermutationToRender(0);
    }

    public PositionedStack(ItemStack item, int relx, int rely) {
        this(item);
        this.relx = relx;
        this.rely = rely;
    }

    public void setPermutationToRender(int index) {
        item = new ItemStack(items[index].func_77973_b(), items[index].field_77994_a);
    }
}
