// Stand-in for vanilla MovingObjectPosition (SRG names): a plain stand-in.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition {
    /** entityHit */
    public Entity field_72308_g;
    /** sideHit */
    public int field_72310_e;

    public MovingObjectPosition(Entity entity) {
        field_72308_g = entity;
    }

    /** A block hit; the stand-in keeps its side. */
    public MovingObjectPosition(int x, int y, int z, int side) {
        field_72310_e = side;
    }
}
