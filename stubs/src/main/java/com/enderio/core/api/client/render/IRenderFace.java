// Stand-in for EnderCore's IRenderFace: a plain stand-in.
package com.enderio.core.api.client.render;

import com.enderio.core.client.render.CustomRenderBlocks;

import net.minecraft.block.Block;

/** Draws one face of a block that CustomRenderBlocks renders. */
public interface IRenderFace {
    void renderFace(CustomRenderBlocks rb, int face, Block block, int x, int y, int z);
}
