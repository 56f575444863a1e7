// Stand-in for CTMLib's CTMRenderer: a plain stand-in. It draws a block through its own render context, which it points
// at the world and the game's renderer for the draw; nothing is drawn.
package team.chisel.ctmlib;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

public class CTMRenderer {
    private final RenderBlocksCTM rendererCTM = new RenderBlocksCTM();

    public void renderInventoryBlock(Block block, int meta, int modelId, RenderBlocks renderer) {
        rendererCTM.field_147845_a = renderer.field_147845_a;
        rendererCTM.rendererOld = renderer;
        Drawing.drawBlock(block, meta, rendererCTM);
    }

    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
        rendererCTM.field_147845_a = world;
        rendererCTM.rendererOld = renderer;
        RenderBlocks context = rendererCTM;
        return context.func_147784_q(block, x, y, z);
    }
}
