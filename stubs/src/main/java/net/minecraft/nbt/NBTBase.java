// Stand-in for vanilla NBTBase: a plain stand-in.
package net.minecraft.nbt;

public abstract class NBTBase {
}
