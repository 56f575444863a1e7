/*
 * Adds a world-unload listener to the event handler that clears the static eventEntityPlayer when
 * that player belongs to the world being unloaded.
 */
package su.ixneren.metafixes.mixins.late.client.carpentersblocks;

import com.carpentersblocks.util.handler.EventHandler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.world.WorldEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = EventHandler.class, remap = false)
public class MixinEventHandler {

    @Shadow
    public static EntityPlayer eventEntityPlayer;

    @Unique
    @SubscribeEvent
    public void metafixes$onWorldUnload(WorldEvent.Unload event) {
        // The static is read once into a local, so the null check and the world comparison both
        // see the same player.
        EntityPlayer player = eventEntityPlayer;
        // Only unloads whose world has field_72995_K set are handled, and a player whose
        // field_70170_p is some other world is kept.
        if (event.world.field_72995_K
            && player != null
            && player.field_70170_p == event.world) {
            eventEntityPlayer = null;
        }
    }
}
