// Stand-in for Thaumic Tinkerer's BlockWarpGate: a plain stand-in, the warp gate's block.
package thaumic.tinkerer.common.block.kami;

import net.minecraft.block.Block;

public class BlockWarpGate extends Block {
}
