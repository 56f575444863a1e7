/*
 * Resets MineFactoryReloadedClient's remembered entity and lock-on counters through one shared
 * helper. Two head injections call it: one on onPlayerChangedDimension when the unloaded world has
 * field_72995_K set, and one on tickStart when the remembered entity has its field_70128_L flag
 * set or no longer shares the player's field_70170_p.
 */
package su.ixneren.metafixes.mixins.late.client.minefactoryreloaded;

import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.world.WorldEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import powercrystals.minefactoryreloaded.MineFactoryReloadedClient;

@Mixin(value = MineFactoryReloadedClient.class, remap = false)
public class MixinMineFactoryReloadedClient {

    @Shadow
    private Entity _lastEntityOver;

    @Shadow
    private int _lockonTicks;

    @Shadow
    private int _lockonLostTicks;

    @Inject(
        method = "onPlayerChangedDimension",
        at = @At("HEAD")
    )
    private void metafixes$clearRocketTargetOnWorldUnload(WorldEvent.Unload event, CallbackInfo ci) {

        if (event.world.field_72995_K) {
            metafixes$clearRocketTarget();
        }

    }

    @Inject(
        method = "tickStart",
        at = @At("HEAD")
    )
    private void metafixes$clearInvalidRocketTarget(TickEvent.PlayerTickEvent event, CallbackInfo ci) {

        // Other sides and phases return early, so the check runs ahead of the original tickStart
        // body only for client START events.
        if (event.side != Side.CLIENT || event.phase != TickEvent.Phase.START) {
            return;
        }

        // The world test compares references, so an entity still alive in a different world
        // instance is dropped too.
        if (_lastEntityOver != null && (_lastEntityOver.field_70128_L || _lastEntityOver.field_70170_p != event.player.field_70170_p)) {
            metafixes$clearRocketTarget();
        }

    }

    @Unique
    private void metafixes$clearRocketTarget() {

        // All three fields are reset together, so the next tick starts with no entity and both
        // counters at zero.
        _lastEntityOver = null;
        _lockonTicks = 0;
        _lockonLostTicks = 0;

    }
}
