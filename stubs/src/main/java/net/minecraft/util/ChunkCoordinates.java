// Stand-in for vanilla ChunkCoordinates (SRG names): a plain stand-in, a block position.
package net.minecraft.util;

public class ChunkCoordinates {
    /** posX, posY, posZ */
    public int field_71574_a;
    public int field_71572_b;
    public int field_71573_c;

    public ChunkCoordinates(int x, int y, int z) {
        field_71574_a = x;
        field_71572_b = y;
        field_71573_c = z;
    }
}
