// Stand-in for Extra Utilities' BlockSpike: a plain stand-in. A placed spike's tile keeps the stack it came from.
package com.rwtema.extrautils.block;

import com.rwtema.extrautils.tileentity.TileEntityEnchantedSpike;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BlockSpike extends Block {
    /** onBlockPlacedBy */
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        if (world.func_147438_o(x, y, z) instanceof TileEntityEnchantedSpike spike) {
            spike.stack = stack;
        }
    }
}
