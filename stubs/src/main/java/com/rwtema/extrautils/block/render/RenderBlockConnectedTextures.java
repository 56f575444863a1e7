// Stand-in for Extra Utilities' RenderBlockConnectedTextures: a plain stand-in that renders a block through its fake
// renderer, set to the block's world.
package com.rwtema.extrautils.block.render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

public class RenderBlockConnectedTextures {
    private final FakeRenderBlocks fakeRender = new FakeRenderBlocks();

    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
        fakeRender.setWorld(world);
        return fakeRender.func_147784_q(block, x, y, z);
    }
}
