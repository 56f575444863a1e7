package su.ixneren.metafixes.server.packets;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import lombok.Data;

import net.minecraft.client.Minecraft;

/**
 * Sent from server to client. It renames the client world's info to the given name.
 */
@Data
@ElegantPacket
public final class PacketPlayerWorld implements ServerToClientPacket {
    private final String worldName;

    @Override
    public void onReceive(Minecraft mc) {
        // The client world is renamed even before its player exists; with no world there is nothing
        // to rename.
        if (mc.field_71441_e != null) {
            mc.field_71441_e.func_72912_H().func_76062_a(this.worldName);
        }
    }
}
