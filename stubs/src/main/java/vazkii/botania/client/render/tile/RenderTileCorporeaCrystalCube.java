// Stand-in for Botania's RenderTileCorporeaCrystalCube: a plain stand-in; the cube's item is drawn through an item
// entity made, in the tile's world, at the first render (nothing is drawn).
package vazkii.botania.client.render.tile;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.tileentity.TileEntity;

public class RenderTileCorporeaCrystalCube extends TileEntitySpecialRenderer {
    public EntityItem entity;

    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
        if (entity == null) {
            entity = new EntityItem(tile.func_145831_w());
        }
    }
}
