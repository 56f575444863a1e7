// Stand-in for Extra Utilities' BlockAngelBlock: a plain stand-in, the block that can be placed in mid-air.
package com.rwtema.extrautils.block;

import net.minecraft.block.Block;

public class BlockAngelBlock extends Block {
}
