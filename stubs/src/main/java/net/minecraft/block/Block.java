// Stand-in for vanilla Block: a plain stand-in.
package net.minecraft.block;

public class Block {
}
