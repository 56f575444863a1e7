// Stand-in for EnderIO's OverlayRenderer: a plain stand-in that draws a machine's side overlays (nothing is drawn).
package crazypants.enderio.machine;

import com.enderio.core.api.client.render.IRenderFace;
import com.enderio.core.client.render.CustomRenderBlocks;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

public class OverlayRenderer implements IRenderFace {
    private TileEntity tile;

    public void setTile(TileEntity tile) {
        this.tile = tile;
    }

    @Override
    public void renderFace(CustomRenderBlocks rb, int face, Block block, int x, int y, int z) {
    }
}
