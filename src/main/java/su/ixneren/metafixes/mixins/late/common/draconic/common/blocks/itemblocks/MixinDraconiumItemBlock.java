/*
 * Strips energy storage from Draconium item blocks. The energy interface methods are overwritten
 * to accept and report nothing, and any stored energy tag is deleted as the stack ticks in an
 * inventory. The tooltip is replaced by one fixed line saying the block cannot be charged.
 */
package su.ixneren.metafixes.mixins.late.common.draconic.common.blocks.itemblocks;

import cofh.api.energy.IEnergyContainerItem;

import com.brandon3055.draconicevolution.common.blocks.itemblocks.DraconiumItemBlock;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(DraconiumItemBlock.class)
public abstract class MixinDraconiumItemBlock extends ItemBlock implements IEnergyContainerItem {
    public MixinDraconiumItemBlock(Block block) {
        super(block);
    }

    /**
     * Returning 0 means no energy is ever accepted, whether or not simulate is set.
     */
    @Overwrite(remap = false)
    public int receiveEnergy(ItemStack container, int maxReceive, boolean simulate){
        return 0;
    }

    /**
     * Stored energy is always reported as 0, matching the zero capacity below, so the item looks
     * empty and unchargeable to anything querying it.
     */
    @Overwrite(remap = false)
    public int getEnergyStored(ItemStack container){
        return 0;
    }

    @Overwrite(remap = false)
    public int getMaxEnergyStored(ItemStack container){
        return 0;
    }

    @Override
    @Overwrite
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
        // Checking for a tag and the key first skips stacks without NBT; a stack that already
        // carried an "Energy" value loses it on its next update.
        if (stack.field_77990_d != null && stack.field_77990_d.func_74764_b("Energy")){
            stack.field_77990_d.func_82580_o("Energy");
        }
        // The normal ItemBlock update still runs after the tag cleanup.
        super.func_77663_a(stack, world, entity, slot, selected);
    }

    @SideOnly(Side.CLIENT)
    @Overwrite
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        // None of the original tooltip lines are added; only this message appears.
        list.add("Данный блок не имеет зарядки");
    }

}
