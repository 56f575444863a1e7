// Stand-in for Carpenter's Blocks' BlockHandlerCarpentersBed: a plain stand-in. A bed is rendered with both its
// halves' tiles at hand: the one rendered and the one south of it.
package com.carpentersblocks.renderer;

import com.carpentersblocks.tileentity.TEBase;

public class BlockHandlerCarpentersBed extends BlockHandlerBase {
    private TEBase TE_head;
    private TEBase TE_foot;

    @Override
    protected void renderCarpentersBlock(int x, int y, int z) {
        TE_head = TE;
        TE_foot = (TEBase) TE.field_145850_b.func_147438_o(x, y, z + 1);
    }
}
