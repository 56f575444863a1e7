/*
 * Stops Botania's lightning handler and related renderers from holding stale client objects. After
 * each world-last render, even one that throws, the shared red string tile collection is emptied,
 * so it holds tiles only for one frame. An added listener removes, on each client world unload,
 * queued red string tiles and wisp and sparkle particles that belong to the unloading world.
 */
package su.ixneren.metafixes.mixins.late.client.botania;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.world.WorldEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import vazkii.botania.client.core.handler.LightningHandler;
import vazkii.botania.client.core.handler.RedStringRenderer;
import vazkii.botania.client.fx.FXSparkle;
import vazkii.botania.client.fx.FXWisp;

@Mixin(value = LightningHandler.class, remap = false)
public class MixinLightningHandler {

    @WrapMethod(method = "onRenderWorldLast")
    private void metafixes$renderAndReleaseTiles(final RenderWorldLastEvent event, final Operation<Void> original) {
        try {
            // Whatever was queued into the red string tile collection is dropped right after
            // rendering.
            original.call(event);
        } finally {
            RedStringRenderer.redStringTiles.clear();
        }
    }

    @Unique
    @SubscribeEvent
    public void metafixes$onWorldUnload(final WorldEvent.Unload event) {
        // Only client worlds are handled; a server world unload leaves the queues alone.
        if (!event.world.field_72995_K) return;
        // Tiles are matched through their world getter, and particles below through their entity
        // world field; entries from other worlds are kept.
        RedStringRenderer.redStringTiles.removeIf(tile -> tile.func_145831_w() == event.world);
        FXWisp.queuedRenders.removeIf(particle -> particle.field_70170_p == event.world);
        FXWisp.queuedDepthIgnoringRenders.removeIf(particle -> particle.field_70170_p == event.world);
        FXSparkle.queuedRenders.removeIf(particle -> particle.field_70170_p == event.world);
        FXSparkle.queuedCorruptRenders.removeIf(particle -> particle.field_70170_p == event.world);
    }
}
