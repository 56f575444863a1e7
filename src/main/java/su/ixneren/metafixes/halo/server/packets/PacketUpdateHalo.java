package su.ixneren.metafixes.halo.server.packets;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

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

    String playerName;
    String haloName;

    @Override
    public void onReceive(Minecraft minecraft) {

        // If no player with that name exists in the client world, the update is dropped and the
        // tag is left unchanged.
        try {
            EntityPlayer entityPlayer = minecraft.field_71441_e.func_72924_a(playerName);
            NBTTagCompound tag = entityPlayer.getEntityData();
            tag.func_74778_a("cricle", haloName);
        } catch (NullPointerException ignored) {

        }

    }
}
