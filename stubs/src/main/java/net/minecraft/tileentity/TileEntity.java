// Stand-in for vanilla TileEntity: a plain stand-in.
package net.minecraft.tileentity;

public class TileEntity {
}
