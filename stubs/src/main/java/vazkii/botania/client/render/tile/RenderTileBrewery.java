// Stand-in for Botania's RenderTileBrewery: a plain stand-in; the brewery being rendered is kept in a field for its
// model (nothing is drawn).
package vazkii.botania.client.render.tile;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

import vazkii.botania.common.block.tile.TileBrewery;

public class RenderTileBrewery extends TileEntitySpecialRenderer {
    public TileBrewery brewery;

    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
        brewery = (TileBrewery) tile;
    }
}
