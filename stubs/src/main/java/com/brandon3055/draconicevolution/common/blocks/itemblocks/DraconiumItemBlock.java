// Stand-in for Draconic Evolution's DraconiumItemBlock (SRG names for the item's methods): a plain stand-in, the item
// of the Draconium block, which stores up to a million RF in its "Energy" tag and shows the charge in its tooltip.
package com.brandon3055.draconicevolution.common.blocks.itemblocks;

import cofh.api.energy.IEnergyContainerItem;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class DraconiumItemBlock extends ItemBlock implements IEnergyContainerItem {
    public DraconiumItemBlock(Block block) {
        super(block);
    }

    @Override
    public int receiveEnergy(ItemStack container, int maxReceive, boolean simulate) {
        int received = Math.min(maxReceive, getMaxEnergyStored(container) - getEnergyStored(container));
        if (!simulate) {
            if (container.field_77990_d == null) {
                container.field_77990_d = new NBTTagCompound();
            }
            container.field_77990_d.func_74768_a("Energy", getEnergyStored(container) + received);
        }
        return received;
    }

    @Override
    public int getEnergyStored(ItemStack container) {
        return container.field_77990_d == null ? 0 : container.field_77990_d.func_74762_e("Energy");
    }

    @Override
    public int getMaxEnergyStored(ItemStack container) {
        return 1000000;
    }

    /** onUpdate */
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
        super.func_77663_a(stack, world, entity, slot, selected);
    }

    /** addInformation */
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add("Charge: " + getEnergyStored(stack) + " / " + getMaxEnergyStored(stack) + " RF");
    }
}
