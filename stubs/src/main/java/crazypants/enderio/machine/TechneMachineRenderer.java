// Stand-in for EnderIO's TechneMachineRenderer: a plain stand-in, the block renderer of machines with a Techne model
// (the model draws nothing).
package crazypants.enderio.machine;

import com.enderio.core.client.render.CustomCubeRenderer;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

public class TechneMachineRenderer {
    private CustomCubeRenderer ccr = CustomCubeRenderer.instance;
    private OverlayRenderer overlay = new OverlayRenderer();

    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
        overlay.setTile(world.func_147438_o(x, y, z));
        ccr.renderBlock(world, block, x, y, z, overlay);
        return true;
    }
}
