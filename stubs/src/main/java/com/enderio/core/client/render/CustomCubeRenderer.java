// Stand-in for EnderCore's CustomCubeRenderer: a plain stand-in, the renderer that EnderIO's block renderers share.
package com.enderio.core.client.render;

import com.enderio.core.api.client.render.IRenderFace;

import java.util.Collection;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

/**
 * Each renderBlock call resets the one shared CustomRenderBlocks' world and face renderers, then
 * draws the block.
 */
public class CustomCubeRenderer {
    public static final CustomCubeRenderer instance = new CustomCubeRenderer();

    private CustomRenderBlocks rb = new CustomRenderBlocks();

    public void renderBlock(IBlockAccess world, Block block, int x, int y, int z, IRenderFace faceRenderer) {
        renderBlock(world, block, x, y, z, List.of(faceRenderer));
    }

    public void renderBlock(IBlockAccess world, Block block, int x, int y, int z, Collection<IRenderFace> faceRenderers) {
        rb.field_147845_a = world;
        rb.setFaceRenderers(faceRenderers);
        rb.func_147784_q(block, x, y, z);
    }

    public CustomRenderBlocks getCustomRenderBlocks() {
        return rb;
    }
}
