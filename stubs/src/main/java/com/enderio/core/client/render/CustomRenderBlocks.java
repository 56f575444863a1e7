// Stand-in for EnderCore's CustomRenderBlocks: a plain stand-in whose faces are drawn by its face renderers.
package com.enderio.core.client.render;

import com.enderio.core.api.client.render.IRenderFace;

import java.util.Collection;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;

/**
 * Calls each face renderer for all six faces, hidden or not, and returns true.
 */
public class CustomRenderBlocks extends RenderBlocks {
    private Collection<IRenderFace> faceRenderers;

    public void setFaceRenderers(Collection<IRenderFace> faceRenderers) {
        this.faceRenderers = faceRenderers;
    }

    @Override
    public boolean func_147784_q(Block block, int x, int y, int z) {
        for (int face = 0; face < 6; face++) {
            for (IRenderFace renderer : faceRenderers) {
                renderer.renderFace(this, face, block, x, y, z);
            }
        }
        return true;
    }
}
