/*
 * Adds a client world unload listener to Botania's mana network handler that removes the unloading
 * world's entries from both the mana pool map and the mana collector map. Server world unloads are
 * ignored.
 */
package su.ixneren.metafixes.mixins.late.client.botania;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.List;
import java.util.WeakHashMap;

import net.minecraft.world.World;
import net.minecraftforge.event.world.WorldEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

import vazkii.botania.api.mana.TileSignature;
import vazkii.botania.common.core.handler.ManaNetworkHandler;

@Mixin(value = ManaNetworkHandler.class, remap = false)
public class MixinManaNetworkHandler {

    /**
     * Keyed by world; the same removal applies to the collector map below.
     */
    @Shadow
    public WeakHashMap<World, List<TileSignature>> manaPools;

    @Shadow
    public WeakHashMap<World, List<TileSignature>> manaCollectors;

    @Unique
    @SubscribeEvent
    public void metafixes$onWorldUnload(final WorldEvent.Unload event) {
        if (!event.world.field_72995_K) return;
        // Explicit removal drops the lists at once rather than waiting for the weak key to be
        // collected.
        manaPools.remove(event.world);
        manaCollectors.remove(event.world);
    }
}
