// Stand-in for CTMLib's RenderBlocksCTM: a plain stand-in, the render context that draws connected textures in place
// of the game's renderer it was handed.
package team.chisel.ctmlib;

import net.minecraft.client.renderer.RenderBlocks;

public class RenderBlocksCTM extends RenderBlocks {
    public RenderBlocks rendererOld;
}
