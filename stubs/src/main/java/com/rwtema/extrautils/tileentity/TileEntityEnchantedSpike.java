// Stand-in for Extra Utilities' spike tile entity: a plain stand-in keeping the stack the spike was placed from.
package com.rwtema.extrautils.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class TileEntityEnchantedSpike extends TileEntity {
    public ItemStack stack;
}
