/*
 * Keeps the particle engine from holding effects tied to any world other than the current client
 * world. addEffect is cancelled unless the given world is non-null, equals field_71441_e and
 * matches the effect's own field_70170_p. A lowest-priority WorldEvent.Unload handler empties
 * every layer map when the unloading world has field_72995_K set. That handler fires only while
 * this engine instance is registered on a Forge event bus.
 */
package su.ixneren.metafixes.mixins.late.client.thaumcraft;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import gnu.trove.map.hash.TIntObjectHashMap;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;
import net.minecraftforge.event.world.WorldEvent;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import thaumcraft.client.fx.ParticleEngine;

@Mixin(value = ParticleEngine.class, remap = false)
public class MixinParticleEngine {

    /**
     * One map per layer, each mapping an int key to a list of live effects.
     */
    @Shadow
    @Final
    @Dynamic
    private TIntObjectHashMap<ArrayList<EntityFX>>[] particles;

    @Inject(method = "addEffect", at = @At("HEAD"), cancellable = true)
    private void metafixes$skipParticlesFromInactiveWorld(World world, EntityFX effect, CallbackInfo ci) {
        final Minecraft mc = Minecraft.func_71410_x();

        // The last check drops an effect built against another world even when the world argument
        // itself is current.
        if (world == null || world != mc.field_71441_e || effect.field_70170_p != world) {
            ci.cancel();
        }
    }

    @Unique
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void metafixes$onWorldUnload(WorldEvent.Unload event) {
        // Unloads without field_72995_K set leave the stored particles alone.
        if (!event.world.field_72995_K) return;

        // The maps are cleared in place because the array field is final and shared with the
        // engine.
        for (TIntObjectHashMap<ArrayList<EntityFX>> layer : this.particles) {
            layer.clear();
        }
    }
}
