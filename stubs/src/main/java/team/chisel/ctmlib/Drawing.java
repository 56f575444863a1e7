// Stand-in for CTMLib's Drawing: a plain stand-in; nothing is drawn.
package team.chisel.ctmlib;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;

public class Drawing {
    public static void drawBlock(Block block, int meta, RenderBlocks renderer) {
    }
}
