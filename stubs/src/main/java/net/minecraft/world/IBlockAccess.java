// Stand-in for vanilla IBlockAccess: a plain stand-in.
package net.minecraft.world;

public interface IBlockAccess {
}
