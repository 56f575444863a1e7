// Stand-in for vanilla TileEntity (SRG names): a plain stand-in.
package net.minecraft.tileentity;

import net.minecraft.world.World;

public class TileEntity {
    /** worldObj */
    public World field_145850_b;

    /** getWorldObj */
    public World func_145831_w() {
        return field_145850_b;
    }
}
