/*
 * Adds two injections to ServerEventHandler.onPlayerInteract. The first one skips the whole
 * handler on the client. The second runs just before the handler reads
 * ConfigBlocksItems.enablePotionCauldron. It takes over right-clicks on a vanilla cauldron made
 * with an Items.field_151068_bn stack that ItemPotion.func_77831_g does not match. It either adds
 * one level or turns an empty cauldron into a potion cauldron holding one copy of the stack.
 * Outside creative mode, one held item is then traded for an Items.field_151069_bo bottle.
 */
package su.ixneren.metafixes.mixins.late.common.etfuturum;

import cpw.mods.fml.common.eventhandler.Event;

import ganymedes01.etfuturum.ModBlocks;
import ganymedes01.etfuturum.configuration.configs.ConfigBlocksItems;
import ganymedes01.etfuturum.core.handlers.ServerEventHandler;
import ganymedes01.etfuturum.tileentities.TileEntityCauldronPotion;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ServerEventHandler.class, remap = false)
public class MixinServerEventHandler {

    @Inject(
        method = "onPlayerInteract",
        cancellable = true,
        at = @At("HEAD"))
    private void fixMLB_732(PlayerInteractEvent event, CallbackInfo ci) {
        World world = event.world;

        // Cancelling here means nothing later in onPlayerInteract runs on the client.
        if (world.field_72995_K) {
            ci.cancel();
            return;
        }
    }

    @Inject(
        method = "onPlayerInteract",
        cancellable = true,
        at = @At(value = "FIELD", target = "Lganymedes01/etfuturum/configuration/configs/ConfigBlocksItems;enablePotionCauldron:Z", opcode = Opcodes.GETSTATIC))
    private void fillCauldron(PlayerInteractEvent event, CallbackInfo ci) {
        World world = event.world;
        EntityPlayer player = event.entityPlayer;

        ItemStack heldItem = player.func_70694_bm();

        // Any mismatch returns without cancelling, so the original handler carries on from its
        // config read as before.
        if (!ConfigBlocksItems.enablePotionCauldron || event.action != PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK
            || world.func_147439_a(event.x, event.y, event.z) != Blocks.field_150383_bp
            || heldItem == null
            || heldItem.func_77973_b() != Items.field_151068_bn
            || ItemPotion.func_77831_g(heldItem.func_77960_j())) {
            return;
        }

        // The handler is skipped from here on, even if the event turns out to be denied just
        // below.
        ci.cancel();

        if (event.isCanceled() || event.useBlock == Event.Result.DENY || event.useItem == Event.Result.DENY) {
            return;
        }

        event.setCanceled(true);

        // Fill with single level, on server
        if (world.field_72995_K) {
            return;
        }

        // The cauldron's current metadata is its fill level, which is compared against 0 and 3
        // below.
        int lvl = world.func_72805_g(event.x, event.y, event.z);
        List<PotionEffect> effects = Items.field_151068_bn.func_77832_l(heldItem);

        // A stack with nonzero damage or with effects takes the potion branch. For example, damage
        // 0 with no effects takes the else branch and raises level 2 to 3. At level 3 that branch
        // returns.
        if (heldItem.func_77960_j() != 0 || effects != null && !effects.isEmpty()) {
            // A potion goes only into an empty cauldron, and a null effect list stops here without
            // using the item.
            if (lvl != 0 || effects == null) {
                return;
            }

            // The copy is cut to a count of 1, so the cauldron holds one potion however many the
            // player carries.
            ItemStack potion = heldItem.func_77946_l();
            potion.field_77994_a = 1;
            potion.func_135074_t();

            if (!world.func_147465_d(event.x, event.y, event.z, ModBlocks.potion_cauldron, 0, 3)) {
                return; // Couldn't place block
            }

            TileEntity tentity = world.func_147438_o(event.x, event.y, event.z);
            // If the new block has no TileEntityCauldronPotion, the vanilla cauldron is put back
            // and the held item is kept.
            if (!(tentity instanceof TileEntityCauldronPotion)) {
                world.func_147465_d(event.x, event.y, event.z, Blocks.field_150383_bp, 0, 3);
                return;
            } else {
                TileEntityCauldronPotion cauldron = (TileEntityCauldronPotion) tentity;

                cauldron.potion = potion;

                cauldron.func_70296_d();
                world.func_147471_g(event.x, event.y, event.z);
            }
        } else {
            if (lvl >= 3) {
                return; // Can't fill anymore
            }

            Blocks.field_150383_bp.func_150024_a(world, event.x, event.y, event.z, lvl + 1);
        }

        if (!player.field_71075_bZ.field_75098_d) // is not CREATIVE
        {
            ItemStack bottle = new ItemStack(Items.field_151069_bo);

            // A last item is replaced outright by the bottle.
            if (heldItem.field_77994_a <= 1) {
                player.func_70062_b(0, bottle);
            } else {
                // Otherwise one item is taken from the selected slot, and the bottle is dropped
                // through func_71019_a when func_70441_a cannot fit it.
                player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);

                if (!player.field_71071_by.func_70441_a(bottle)) {
                    player.func_71019_a(bottle, false);
                }
            }

            // The inventory is marked changed and the open container is asked to resend its slots.
            player.field_71071_by.func_70296_d();
            player.field_71069_bz.func_75142_b();
        }
    }
}
