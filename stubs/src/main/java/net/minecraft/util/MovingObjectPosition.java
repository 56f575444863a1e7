// Stand-in for vanilla MovingObjectPosition: a plain stand-in.
package net.minecraft.util;

public class MovingObjectPosition {
}
