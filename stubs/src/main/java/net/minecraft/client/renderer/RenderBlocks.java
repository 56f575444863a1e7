// Stand-in for vanilla RenderBlocks (SRG names): a plain stand-in.
package net.minecraft.client.renderer;

import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
    /** blockAccess */
    public IBlockAccess field_147845_a;
}
