// Stand-in for EnderIO's IoConfigRenderer: a plain stand-in for the 3D preview of a machine's side configuration. It
// draws the listed blocks of the client world through the shared RB (nothing is drawn).
package crazypants.enderio.gui;

import com.enderio.core.common.util.BlockCoord;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class IoConfigRenderer {
    protected static final RenderBlocks RB = new RenderBlocks();

    private final List<BlockCoord> configurables;

    public IoConfigRenderer(List<BlockCoord> configurables) {
        this.configurables = configurables;
        RB.field_147845_a = new InnerBA(Minecraft.func_71410_x().field_71441_e);
    }

    public void renderScene() {
        for (BlockCoord bc : configurables) {
            RB.field_147845_a.func_147438_o(bc.x(), bc.y(), bc.z());
        }
    }

    /** The world as the preview shows it: only the listed blocks. */
    private class InnerBA implements IBlockAccess {
        private final World world;

        InnerBA(World world) {
            this.world = world;
        }

        @Override
        public TileEntity func_147438_o(int x, int y, int z) {
            return configurables.contains(new BlockCoord(x, y, z)) ? world.func_147438_o(x, y, z) : null;
        }

        @Override
        public int func_72805_g(int x, int y, int z) {
            return configurables.contains(new BlockCoord(x, y, z)) ? world.func_72805_g(x, y, z) : 0;
        }
    }
}
