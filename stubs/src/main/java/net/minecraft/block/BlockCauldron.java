// Stand-in for vanilla BlockCauldron (SRG names): a plain stand-in; the metadata is the water level, 0 to 3.
package net.minecraft.block;

import net.minecraft.world.World;

public class BlockCauldron extends Block {
    /** setWaterLevel */
    public void func_150024_a(World world, int x, int y, int z, int level) {
        world.func_72921_c(x, y, z, level, 2);
    }
}
