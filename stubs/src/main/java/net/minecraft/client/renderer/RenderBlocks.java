// Stand-in for vanilla RenderBlocks (SRG names): a plain stand-in.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
    /** blockAccess */
    public IBlockAccess field_147845_a;

    public RenderBlocks() {
    }

    public RenderBlocks(IBlockAccess access) {
        field_147845_a = access;
    }

    /** renderStandardBlock: nothing is drawn. */
    public boolean func_147784_q(Block block, int x, int y, int z) {
        return true;
    }
}
