// Stand-in for Avaritia's TileEntityCompressor: a plain stand-in (the neutronium compressor, with its progress).
package fox.spiteful.avaritia.tile;

import net.minecraft.tileentity.TileEntity;

public class TileEntityCompressor extends TileEntity {
    public int progress;
}
