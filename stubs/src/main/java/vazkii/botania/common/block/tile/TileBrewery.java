// Stand-in for Botania's TileBrewery: a plain stand-in.
package vazkii.botania.common.block.tile;

import net.minecraft.tileentity.TileEntity;

public class TileBrewery extends TileEntity {
}
