// Stand-in for Extra Utilities' FakeRenderBlocks: a plain stand-in, the renderer that draws connected textures for
// the world it is set to; nothing is drawn.
package com.rwtema.extrautils.block.render;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

public class FakeRenderBlocks extends RenderBlocks {
    public void setWorld(IBlockAccess world) {
        field_147845_a = world;
    }
}
