// Stand-in for EnderIO's TravelEntitySpecialRenderer: a plain stand-in that draws a travel anchor's label item
// (nothing is drawn).
package crazypants.enderio.teleport.anchor;

import crazypants.enderio.api.teleport.ITravelAccessable;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.tileentity.TileEntity;

public class TravelEntitySpecialRenderer {
    private EntityItem ei;

    public void renderLabel(TileEntity tile, double x, double y, double z, ITravelAccessable t, double distSqAway) {
        if (ei == null) {
            ei = new EntityItem(tile.func_145831_w());
        }
    }
}
