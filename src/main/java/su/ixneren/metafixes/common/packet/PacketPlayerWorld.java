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
        // Dereferences the client player and its world, so both must exist when the packet
        // arrives.
        mc.field_71439_g.field_70170_p.func_72912_H().func_76062_a(worldName);
    }
}
