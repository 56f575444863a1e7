// Stand-in for vanilla Blocks (SRG names): a plain stand-in.
package net.minecraft.init;

import net.minecraft.block.BlockCauldron;

public class Blocks {
    /** cauldron */
    public static final BlockCauldron field_150383_bp = new BlockCauldron();
}
