// Stand-in for Chisel's TileEntityPresent: a plain stand-in, the present's inventory.
package team.chisel.block.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;

public class TileEntityPresent extends TileEntity implements IInventory {
}
