/*
 * Stops RenderButterflyItem's cached EntityButterfly from pointing at a world that is gone. The
 * constructor hook registers every renderer instance on the Forge event bus. At the head of
 * renderItem, a null render world clears the cache and cancels the render. A cached entity whose
 * field_70170_p is not the current render world is also dropped. On a world unload, the handler
 * drops the entity only if it belongs to that world.
 */
package su.ixneren.metafixes.mixins.late.client.forestry;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import forestry.core.proxy.Proxies;
import forestry.lepidopterology.entities.EntityButterfly;
import forestry.lepidopterology.render.RenderButterflyItem;

import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = RenderButterflyItem.class, remap = false)
public class MixinRenderButterflyItem {

    @Shadow
    private EntityButterfly entity;

    @Inject(method = "<init>", at = @At("TAIL"))
    private void metafixes$registerWorldUnloadHandler(CallbackInfo ci) {
        // The instance itself is registered so that metafixes$onWorldUnload acts on this
        // renderer's own entity field; the bus keeps this object reachable from then on.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Inject(method = "renderItem", at = @At("HEAD"), cancellable = true)
    private void metafixes$prepareRenderWorld(CallbackInfo ci) {
        // The world here comes from getRenderWorld rather than the client instance, and the
        // staleness check below compares against this same value.
        World world = Proxies.common.getRenderWorld();
        // With no world, both the cache and the render are abandoned; cancelling at HEAD means
        // none of the original renderItem runs.
        if (world == null) {
            this.entity = null;
            ci.cancel();
            return;
        }

        if (this.entity != null && this.entity.field_70170_p != world) {
            this.entity = null;
        }
    }

    @Unique
    @SubscribeEvent
    public void metafixes$onWorldUnload(WorldEvent.Unload event) {
        // Unload events whose world has field_72995_K false are ignored.
        if (!event.world.field_72995_K) {
            return;
        }

        // Matching on the exact unloaded world keeps the cache when some other world is unloaded.
        if (this.entity != null && this.entity.field_70170_p == event.world) {
            this.entity = null;
        }
    }
}
