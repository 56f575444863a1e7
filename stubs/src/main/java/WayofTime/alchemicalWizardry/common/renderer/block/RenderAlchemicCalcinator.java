// Stand-in for Blood Magic's RenderAlchemicCalcinator: a plain stand-in; the calcinator's two items are shown through
// ghost item entities placed in the tile's world (nothing is drawn).
package WayofTime.alchemicalWizardry.common.renderer.block;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.tileentity.TileEntity;

public class RenderAlchemicCalcinator extends TileEntitySpecialRenderer {
    private static final EntityItem ghostEntityItem = new EntityItem(null);
    private static final EntityItem ghostEntityItem1 = new EntityItem(null);

    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
        ghostEntityItem.field_70170_p = tile.func_145831_w();
        ghostEntityItem1.field_70170_p = tile.func_145831_w();
    }
}
