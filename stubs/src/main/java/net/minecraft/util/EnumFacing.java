// Stand-in for vanilla EnumFacing: a plain stand-in.
package net.minecraft.util;

public enum EnumFacing {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
