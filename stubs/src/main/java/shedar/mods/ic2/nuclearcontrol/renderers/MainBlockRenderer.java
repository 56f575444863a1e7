// Stand-in for Nuclear Control's MainBlockRenderer: a plain stand-in of its block renderer for chunk meshes; an
// advanced panel's block also gets its screen's body.
package shedar.mods.ic2.nuclearcontrol.renderers;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

import shedar.mods.ic2.nuclearcontrol.renderers.model.ModelInfoPanel;
import shedar.mods.ic2.nuclearcontrol.tileentities.TileEntityAdvancedInfoPanel;

public class MainBlockRenderer {
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId,
            RenderBlocks renderer) {
        if (world.func_147438_o(x, y, z) instanceof TileEntityAdvancedInfoPanel panel && panel.getScreen() != null) {
            new ModelInfoPanel().renderScreen(block, panel, x, y, z, renderer);
        }
        return renderer.func_147784_q(block, x, y, z);
    }
}
