// Stand-in for Thaumcraft's copy of CodeChickenLib's Vector3: a plain stand-in, a point in the world.
package thaumcraft.codechicken.lib.vec;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;

public class Vector3 {
    public double x;
    public double y;
    public double z;

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vector3 fromEntityCenter(Entity entity) {
        return new Vector3(entity.field_70165_t, entity.field_70163_u + entity.field_70131_O / 2, entity.field_70161_v);
    }

    public static Vector3 fromTileEntity(TileEntity tile) {
        return new Vector3(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
    }
}
