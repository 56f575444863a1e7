// Stand-in for Carpenter's Blocks' LightingHelper: a plain stand-in that lights the faces its renderer draws.
package com.carpentersblocks.renderer.helper;

import net.minecraft.client.renderer.RenderBlocks;

public class LightingHelper {
    private final RenderBlocks renderBlocks;

    public LightingHelper(RenderBlocks renderBlocks) {
        this.renderBlocks = renderBlocks;
    }
}
