// Stand-in for vanilla Facing (SRG names): a plain stand-in, the six sides' tables (down, up, north, south, west, east).
package net.minecraft.util;

public class Facing {
    /** oppositeSide */
    public static final int[] field_71588_a = {1, 0, 3, 2, 5, 4};
    /** offsetsXForSide, offsetsYForSide, offsetsZForSide */
    public static final int[] field_71586_b = {0, 0, 0, 0, -1, 1};
    public static final int[] field_71587_c = {-1, 1, 0, 0, 0, 0};
    public static final int[] field_71585_d = {0, 0, -1, 1, 0, 0};
}
