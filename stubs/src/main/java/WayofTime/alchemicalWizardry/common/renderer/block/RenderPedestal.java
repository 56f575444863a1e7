// Stand-in for Blood Magic's RenderPedestal: a plain stand-in; the pedestal's item is shown through a ghost item entity
// placed in the tile's world (nothing is drawn).
package WayofTime.alchemicalWizardry.common.renderer.block;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.tileentity.TileEntity;

public class RenderPedestal extends TileEntitySpecialRenderer {
    private static final EntityItem ghostEntityItem = new EntityItem(null);

    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
        ghostEntityItem.field_70170_p = tile.func_145831_w();
    }
}
