/*
 * Keeps Botania's boss bar handler from holding client objects after use. When a client world
 * unloads, the tracked boss is dropped if it belongs to that world. After each shader call in
 * drawBar, the inner callback of the bar callback is nulled. A hook at the end of static
 * initialisation registers a new handler instance on the Forge event bus, so the added unload
 * listener receives events.
 */
package su.ixneren.metafixes.mixins.late.client.botania;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import vazkii.botania.api.boss.IBotaniaBoss;
import vazkii.botania.api.internal.ShaderCallback;
import vazkii.botania.client.core.handler.BossBarHandler;

@Mixin(value = BossBarHandler.class, remap = false)
public class MixinBossBarHandler {

    @Shadow
    static IBotaniaBoss currentBoss;

    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void metafixes$registerWorldUnloadHandler(final CallbackInfo ci) {
        // SubscribeEvent methods are instance methods, so an instance must be registered; this
        // runs once, when the class initialises.
        MinecraftForge.EVENT_BUS.register(new BossBarHandler());
    }

    @Unique
    @SubscribeEvent
    public void metafixes$onWorldUnload(final WorldEvent.Unload event) {
        // The remote flag limits this to client-side worlds; server world unloads are ignored.
        if (!event.world.field_72995_K) return;
        // Bosses that are not entities, or that live in another world, stay tracked.
        if (currentBoss instanceof Entity boss && boss.field_70170_p == event.world) {
            currentBoss = null;
        }
    }

    /**
     * Wraps every useShader call inside drawBar.
     */
    @WrapOperation(
            method = "drawBar",
            at = @At(
                    value = "INVOKE",
                    target = "Lvazkii/botania/client/core/helper/ShaderHelper;useShader(ILvazkii/botania/api/internal/ShaderCallback;)V"))
    private static void metafixes$useShaderAndClearCallback(final int shader, final ShaderCallback callback,
            final Operation<Void> original) {
        // The finally clears the field even if the shader call throws. The cast through Object is
        // needed because ShaderCallback is not declared to implement the accessor. It assumes
        // every callback passed here is a BarCallback; any other type would fail the cast.
        try {
            original.call(shader, callback);
        } finally {
            ((AccessorBossBarCallback) (Object) callback).metafixes$setCallback(null);
        }
    }
}
