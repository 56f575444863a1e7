/*
 * Turns Draconic Evolution's draconium item block into an item that holds no energy. Each
 * inventory tick strips any stored Energy tag before the normal item update, and the tooltip is
 * replaced by one fixed line. The energy-container methods report zero received, zero stored and
 * zero capacity.
 */
package su.ixneren.metafixes.mixins.late.common.draconicevolution.blocks.itemblocks;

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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = DraconiumItemBlock.class, remap = false)
public abstract class MixinDraconiumItemBlock extends ItemBlock implements IEnergyContainerItem {

    public MixinDraconiumItemBlock(Block block) {
        super(block);
    }

    /**
     * Runs as the item's onUpdate. Remap is enabled here because this is a Minecraft method,
     * unlike the class-level default.
     */
    @Override
    @Overwrite(remap = true)
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
        final NBTTagCompound tagCompound = stack.field_77990_d;
        if (tagCompound != null && tagCompound.func_74764_b("Energy")) {
            tagCompound.func_82580_o("Energy");
        }
        super.func_77663_a(stack, world, entity, slot, selected);
    }

    @SideOnly(Side.CLIENT)
    @Overwrite(remap = true)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        // Replaces the whole tooltip, so nothing from the original information is listed.
        list.add("Данный блок не имеет зарядки");
    }

    /**
     * Accepts nothing: any maxReceive, simulated or not, yields 0, so chargers cannot fill the
     * item.
     */
    @Overwrite
    public int receiveEnergy(ItemStack container, int maxReceive, boolean simulate) {
        return 0;
    }

    @Overwrite
    public int getEnergyStored(ItemStack container) {
        return 0;
    }

    @Overwrite
    public int getMaxEnergyStored(ItemStack container) {
        return 0;
    }
}
