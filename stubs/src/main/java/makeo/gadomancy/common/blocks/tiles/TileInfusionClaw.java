// Stand-in for Gadomancy's TileInfusionClaw: a plain stand-in, the infusion claw holding one wand.
package makeo.gadomancy.common.blocks.tiles;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class TileInfusionClaw extends TileEntity implements IInventory {
    private ItemStack wand;

    @Override
    public int func_70302_i_() {
        return 1;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return wand;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        wand = stack;
    }
}
