// Stand-in for vanilla TileEntity (SRG names): a plain stand-in.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class TileEntity {
    /** worldObj */
    public World field_145850_b;
    /** xCoord, yCoord, zCoord */
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;
    /** tileEntityInvalid */
    protected boolean field_145846_f;

    /** getWorldObj */
    public World func_145831_w() {
        return field_145850_b;
    }

    /** getBlockType: the block at the tile's place. */
    public Block func_145838_q() {
        return field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
    }

    /** markDirty: the stand-in saves no chunks. */
    public void func_70296_d() {
    }

    /** isInvalid */
    public boolean func_145837_r() {
        return field_145846_f;
    }

    /** invalidate: the block is gone. */
    public void func_145843_s() {
        field_145846_f = true;
    }
}
