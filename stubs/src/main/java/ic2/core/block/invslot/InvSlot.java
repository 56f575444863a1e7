// Stand-in for IC2's InvSlot: a plain stand-in, a group of a tile's slots; it joins the tile's groups when made.
package ic2.core.block.invslot;

import ic2.core.block.TileEntityInventory;

import net.minecraft.item.ItemStack;

public class InvSlot {
    private final ItemStack[] contents;

    public InvSlot(TileEntityInventory base, int count) {
        contents = new ItemStack[count];
        base.invSlots.add(this);
    }

    public ItemStack get(int index) {
        return contents[index];
    }

    public void put(int index, ItemStack stack) {
        contents[index] = stack;
    }

    public int size() {
        return contents.length;
    }
}
