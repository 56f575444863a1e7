// Stand-in for vanilla MovingObjectPosition (SRG names): a plain stand-in for a hit on a block or on an entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition {
    /** blockX, blockY, blockZ, sideHit */
    public int field_72311_b;
    public int field_72312_c;
    public int field_72309_d;
    public int field_72310_e;
    /** entityHit */
    public Entity field_72308_g;

    /** A block hit. */
    public MovingObjectPosition(int x, int y, int z, int side) {
        field_72311_b = x;
        field_72312_c = y;
        field_72309_d = z;
        field_72310_e = side;
    }

    public MovingObjectPosition(Entity entity) {
        field_72308_g = entity;
    }
}
