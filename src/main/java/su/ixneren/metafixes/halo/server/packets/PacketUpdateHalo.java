package su.ixneren.metafixes.halo.server.packets;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import java.util.HashMap;
import java.util.Map;

import lombok.Value;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Lombok makes the fields private final with getters and a constructor in field order (playerName,
 * haloName), and the serializer relies on that order.
 */
@Value
@ElegantPacket
public class PacketUpdateHalo implements ServerToClientPacket {

    /**
     * Every halo this client was sent, by player name, for a player's entity that joins the client
     * world later (ClientRenderHalo).
     */
    public static final Map<String, String> receivedHalos = new HashMap<>();

    String playerName;
    String haloName;

    @Override
    public void onReceive(Minecraft minecraft) {

        // If no player with that name exists in the client world yet, the halo waits in
        // receivedHalos for its entity.
        receivedHalos.put(playerName, haloName);
        try {
            EntityPlayer entityPlayer = minecraft.field_71441_e.func_72924_a(playerName);
            NBTTagCompound tag = entityPlayer.getEntityData();
            tag.func_74778_a("cricle", haloName);
        } catch (NullPointerException ignored) {

        }

    }
}
