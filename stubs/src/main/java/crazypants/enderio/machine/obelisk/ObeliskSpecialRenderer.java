// Stand-in for EnderIO's ObeliskSpecialRenderer: a plain stand-in that draws the obelisk's floating item (nothing is
// drawn).
package crazypants.enderio.machine.obelisk;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class ObeliskSpecialRenderer {
    private EntityItem ei;

    public void renderItemStack(TileEntity tile, World world, double x, double y, double z, float tick) {
        if (ei == null) {
            ei = new EntityItem(world);
        }
    }
}
