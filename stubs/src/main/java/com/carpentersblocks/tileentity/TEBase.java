// Stand-in for Carpenter's Blocks' TEBase: a plain stand-in, the tile entity of every Carpenter's block.
package com.carpentersblocks.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TEBase extends TileEntity {
}
