// Stand-in for Chisel's TileEntityPresent: a plain stand-in, the present's inventory.
package team.chisel.block.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class TileEntityPresent extends TileEntity implements IInventory {
    private final InventoryBasic contents = new InventoryBasic("present", false, 27);

    @Override
    public int func_70302_i_() {
        return contents.func_70302_i_();
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return contents.func_70301_a(slot);
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        contents.func_70299_a(slot, stack);
    }
}
