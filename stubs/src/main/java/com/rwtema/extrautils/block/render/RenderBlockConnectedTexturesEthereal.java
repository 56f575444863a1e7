// Stand-in for Extra Utilities' RenderBlockConnectedTexturesEthereal: a plain stand-in that renders ethereal glass'
// inside through the fake renderer and its outside through the ethereal one, both set to the block's world.
package com.rwtema.extrautils.block.render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

public class RenderBlockConnectedTexturesEthereal {
    private final FakeRenderBlocks fakeRender = new FakeRenderBlocks();
    private final FakeRenderEtherealBlocks etherealRender = new FakeRenderEtherealBlocks();

    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
        fakeRender.setWorld(world);
        etherealRender.setWorld(world);
        fakeRender.func_147784_q(block, x, y, z);
        return etherealRender.func_147784_q(block, x, y, z);
    }
}
