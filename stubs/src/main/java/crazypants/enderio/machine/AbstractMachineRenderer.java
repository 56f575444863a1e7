// Stand-in for EnderIO's AbstractMachineRenderer: a plain stand-in, the block renderer machines share.
package crazypants.enderio.machine;

import com.enderio.core.client.render.CustomCubeRenderer;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

public class AbstractMachineRenderer {
    private OverlayRenderer overlayRenderer = new OverlayRenderer();
    private CustomCubeRenderer ccr = CustomCubeRenderer.instance;

    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
        overlayRenderer.setTile(world.func_147438_o(x, y, z));
        ccr.renderBlock(world, block, x, y, z, overlayRenderer);
        return true;
    }
}
