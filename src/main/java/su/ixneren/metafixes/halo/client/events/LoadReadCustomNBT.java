package su.ixneren.metafixes.halo.client.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import it.unimi.dsi.fastutil.objects.Object2ReferenceLinkedOpenHashMap;

import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

import su.ixneren.metafixes.halo.server.packets.PacketUpdateHalo;

public class LoadReadCustomNBT {

    /**
     * Linked map, so resends follow insertion order. Putting an existing name replaces its value
     * without moving it. Entries are never removed in this class.
     */
    private static final Object2ReferenceLinkedOpenHashMap<String, String> haloUserMap = new Object2ReferenceLinkedOpenHashMap<>();
    /**
     * Must match the literal "cricle" key used by HaloRender and PacketUpdateHalo.
     */
    private static final String HALO_NBT_NAME = "cricle";

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Runs on the server side only, where the NBT data is authoritative.
        if (!event.player.field_70170_p.field_72995_K) {
            NBTTagCompound playerData = event.player.getEntityData();
            if (playerData.func_74764_b(HALO_NBT_NAME)) {
                String circleValue = playerData.func_74779_i(HALO_NBT_NAME);
                addToHaloUserMap(event.player.func_70005_c_(), circleValue);
                new PacketUpdateHalo(event.player.getDisplayName(), circleValue).sendToClients();
            }
            // Resends every known halo so the joining client also learns the halos of players
            // already online.
            if (!haloUserMap.isEmpty()) sendUpdateToClients();
        }
    }

    public static void addToHaloUserMap(String nickName, String circleSelected) {
        haloUserMap.put(nickName, circleSelected);
    }

    public static void sendUpdateToClients() {
        for (Map.Entry<String, String> entry : haloUserMap.entrySet()) {
            new PacketUpdateHalo(entry.getKey(), entry.getValue()).sendToClients();
        }
    }

    @SubscribeEvent
    public void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (!event.player.field_70170_p.field_72995_K) {
            NBTTagCompound playerData = event.player.getEntityData();
            // Rewrites the key with its current value. If the key is missing, the empty string
            // returned by the read is what gets stored.
            playerData.func_74778_a(HALO_NBT_NAME, playerData.func_74779_i(HALO_NBT_NAME));
        }
    }
}
