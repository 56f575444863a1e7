/*
 * Adds a world-unload listener that clears the NPC stored in NoppesUtil when that NPC's
 * field_70170_p is the world being unloaded.
 */
package su.ixneren.metafixes.mixins.late.client.customnpcs;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraftforge.event.world.WorldEvent;

import noppes.npcs.client.ClientEventHandler;
import noppes.npcs.client.NoppesUtil;
import noppes.npcs.entity.EntityNPCInterface;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = ClientEventHandler.class, remap = false)
public class MixinClientEventHandler {

    // Drop the last NPC reference when its client world unloads
    @Unique
    @SubscribeEvent
    public void metafixes$onWorldUnload(WorldEvent.Unload event) {
        // An unload whose world has field_72995_K false returns at once and leaves the stored NPC
        // alone.
        if (!event.world.field_72995_K) {
            return;
        }

        EntityNPCInterface npc = NoppesUtil.getLastNpc();
        // When there is no stored NPC, or it belongs to a different world, nothing changes.
        if (npc != null && npc.field_70170_p == event.world) {
            NoppesUtil.setLastNpc(null);
        }
    }
}
