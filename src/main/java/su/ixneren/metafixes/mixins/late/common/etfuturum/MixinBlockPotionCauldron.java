/*
 * Wraps the potion cauldron's onBlockActivated with two injections. The head injection settles the
 * result early in two cases. On the client it returns true only when a held item is one of three
 * fixed items. On the server it turns the block back into a vanilla cauldron whenever the tile
 * entity does not hold an ItemPotion stack. The return injection runs only when the original
 * method finishes, and on a true result it resends the cauldron's tile entity to clients.
 */
package su.ixneren.metafixes.mixins.late.common.etfuturum;

import ganymedes01.etfuturum.blocks.BlockPotionCauldron;
import ganymedes01.etfuturum.tileentities.TileEntityCauldronPotion;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockPotionCauldron.class)
public class MixinBlockPotionCauldron {

    @Inject(
        method = "onBlockActivated",
        cancellable = true,
        at = @At("HEAD"))
    private void validatePotion(World world, int x, int y, int z, EntityPlayer player, int side,
        float hitX, float hitY, float hitZ, CallbackInfoReturnable<Boolean> cir) {
        // On the client the original method never runs, and an empty hand yields false.
        if (world.field_72995_K) {
            ItemStack heldItem = player.func_70694_bm();
            cir.setReturnValue(
                heldItem != null && (heldItem.func_77973_b() == Items.field_151068_bn
                    || heldItem.func_77973_b() == Items.field_151069_bo
                        || heldItem.func_77973_b() == Items.field_151032_g));
            return;
        }

        TileEntity tentity = world.func_147438_o(x, y, z);
        if (tentity instanceof TileEntityCauldronPotion) {
            TileEntityCauldronPotion cauldron = (TileEntityCauldronPotion) tentity;

            // Only a non-null stack whose item is an ItemPotion lets the original method run; a
            // wrong tile entity type falls through to the reset below.
            if (cauldron.potion != null && cauldron.potion.func_77973_b() instanceof ItemPotion) {
                return;
            }
        }

        // No valid potion inside: turn it back into an empty vanilla cauldron
        world.func_147465_d(x, y, z, Blocks.field_150383_bp, 0, 3);
        // Setting a return value cancels the original, so the replaced block is never handled as a
        // potion cauldron.
        cir.setReturnValue(true);
    }

    @Inject(
        method = "onBlockActivated",
        at = @At("RETURN"))
    private void syncPotion(World world, int x, int y, int z, EntityPlayer player, int side,
        float hitX, float hitY, float hitZ, CallbackInfoReturnable<Boolean> cir) {
        // A false result, or the client side, leaves the tile entity as it is.
        if (!world.field_72995_K && cir.getReturnValue()) {
            TileEntity tentity = world.func_147438_o(x, y, z);
            if (!(tentity instanceof TileEntityCauldronPotion))
                return;

            TileEntityCauldronPotion cauldron = (TileEntityCauldronPotion) tentity;

            // The tile entity is marked changed and the block is then flagged for an update, so
            // clients receive the new potion contents.
            cauldron.func_70296_d();
            world.func_147471_g(x, y, z);
        }
    }
}
