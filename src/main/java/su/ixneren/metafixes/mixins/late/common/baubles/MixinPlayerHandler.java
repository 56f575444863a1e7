/*
 * Runs after PlayerHandler.getPlayerBaubles returns and makes the returned InventoryBaubles point
 * at the player that was passed in. The WeakReference it holds is replaced when it is null, has
 * been cleared, or refers to a different player object.
 */
package su.ixneren.metafixes.mixins.late.common.baubles;

import baubles.common.container.InventoryBaubles;
import baubles.common.lib.PlayerHandler;

import java.lang.ref.WeakReference;

import net.minecraft.entity.player.EntityPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = PlayerHandler.class, remap = false)
public class MixinPlayerHandler {

    @Inject(
            method = {"getPlayerBaubles"},
            at = @At("RETURN"))
    private static void metafixes$refreshInventoryOwner(
            EntityPlayer player, CallbackInfoReturnable<InventoryBaubles> cir) {
        // This is the inventory the original method produced; a null result is left untouched.
        InventoryBaubles inventory = cir.getReturnValue();
        // Rebind the inventory to the current player instance if the reference is missing or stale
        if (inventory != null
                && (inventory.player == null || inventory.player.get() != player)) {
            inventory.player = new WeakReference<>(player);
        }
    }
}
