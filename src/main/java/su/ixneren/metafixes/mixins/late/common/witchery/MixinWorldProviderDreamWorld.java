/*
 * Blocks entry into the spirit world, and where a ghost player would be sent back there, returns
 * them to the overworld instead.
 */
package su.ixneren.metafixes.mixins.late.common.witchery;

import com.emoniph.witchery.dimension.WorldProviderDreamWorld;

import net.minecraft.entity.player.EntityPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = WorldProviderDreamWorld.class, remap = false)
public class MixinWorldProviderDreamWorld {

    /**
     * Cancelled unconditionally, so no player is sent in, whatever the nightmare chance.
     */
    @Inject(method = "sendPlayerToSpiritWorld", at = @At("HEAD"), cancellable = true)
    private static void disableSpiritWorldEntry(EntityPlayer player, double nightmareChance, CallbackInfo ci) {
        ci.cancel();
    }

    @Inject(method = "returnGhostPlayerToSpiritWorld", at = @At("HEAD"), cancellable = true)
    private static void awakenGhostPlayer(EntityPlayer player, CallbackInfo ci) {
        // Acts only on the server-side world and only for players marked as ghosts; in every case
        // the original return is cancelled afterwards.
        if (player != null && !player.field_70170_p.field_72995_K && WorldProviderDreamWorld.getPlayerIsGhost(player)) {
            WorldProviderDreamWorld.returnPlayerToOverworld(player);
        }
        ci.cancel();
    }

}
