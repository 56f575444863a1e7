// Stand-in for vanilla TileEntity (SRG names): a plain stand-in.
package net.minecraft.tileentity;

import net.minecraft.world.World;

public class TileEntity {
    /** worldObj */
    public World field_145850_b;
    /** xCoord, yCoord, zCoord */
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;

    /** getWorldObj */
    public World func_145831_w() {
        return field_145850_b;
    }
}
