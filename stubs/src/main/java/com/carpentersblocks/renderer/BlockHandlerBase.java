// Stand-in for Carpenter's Blocks' BlockHandlerBase: a plain stand-in. renderWorldBlock keeps the block's tile, the
// renderer and a lighting helper in fields while its block is rendered; nothing is drawn.
package com.carpentersblocks.renderer;

import com.carpentersblocks.renderer.helper.LightingHelper;
import com.carpentersblocks.tileentity.TEBase;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;

public class BlockHandlerBase {
    public TEBase TE;
    public RenderBlocks renderBlocks;
    public LightingHelper lightingHelper;

    public boolean renderWorldBlock(IBlockAccess blockAccess, int x, int y, int z, Block block, int modelId, RenderBlocks renderBlocks) {
        TileEntity tile = blockAccess.func_147438_o(x, y, z);
        if (!(tile instanceof TEBase)) {
            return false;
        }
        TE = (TEBase) tile;
        this.renderBlocks = renderBlocks;
        lightingHelper = new LightingHelper(renderBlocks);
        renderCarpentersBlock(x, y, z);
        return true;
    }

    protected void renderCarpentersBlock(int x, int y, int z) {
    }
}
