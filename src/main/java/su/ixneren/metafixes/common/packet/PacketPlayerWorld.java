package su.ixneren.metafixes.common.packet;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import lombok.AllArgsConstructor;
import lombok.Value;

import net.minecraft.client.Minecraft;

/**
 * Server-to-client packet carrying a world name that is applied to the client's world.
 */
@ElegantPacket
@Value
@AllArgsConstructor
public class PacketPlayerWorld implements ServerToClientPacket {

    String worldName;

    @Override
    public void onReceive(Minecraft mc) {
        // The client world is renamed even before its player exists; with no world there is nothing
        // to rename.
        if (mc.field_71441_e != null) {
            mc.field_71441_e.func_72912_H().func_76062_a(worldName);
        }
    }
}
