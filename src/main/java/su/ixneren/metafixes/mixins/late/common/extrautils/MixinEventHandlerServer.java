/*
 * Wraps EventHandlerServer.angelBlockDestroy so that each PlayerInteractEvent passed to it returns
 * at once, and this wrapper neither cancels nor changes the event.
 */
package su.ixneren.metafixes.mixins.late.common.extrautils;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.rwtema.extrautils.EventHandlerServer;

import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = EventHandlerServer.class, remap = false)
public class MixinEventHandlerServer {

    // Replaces the handler with a no-op, so the original is never called
    @WrapMethod(
        method = "angelBlockDestroy"
    )
    private void fixMLB_864(PlayerInteractEvent event, Operation<Void> original) { }
}
