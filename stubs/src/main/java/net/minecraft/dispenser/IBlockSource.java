// Stand-in for vanilla IBlockSource: a plain stand-in (type only).
package net.minecraft.dispenser;

public interface IBlockSource {
}
