// Stand-in for vanilla Chunk (SRG names): a plain stand-in, a world's column at chunk coordinates.
package net.minecraft.world.chunk;

import net.minecraft.world.World;

public class Chunk {
    /** worldObj, xPosition, zPosition */
    public final World field_76637_e;
    public final int field_76635_g;
    public final int field_76647_h;

    public Chunk(World world, int x, int z) {
        field_76637_e = world;
        field_76635_g = x;
        field_76647_h = z;
    }
}
