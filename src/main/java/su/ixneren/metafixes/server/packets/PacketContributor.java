/*
 * Server-to-client packet whose handler copies its three Lombok-generated fields into the client
 * player's Forge entity data under contribName, contrib and contribLevel, overwriting earlier
 * values.
 */
package su.ixneren.metafixes.server.packets;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import lombok.Data;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

@Data
@ElegantPacket
public final class PacketContributor implements ServerToClientPacket {
    private final String name, contribution;
    private final int contributionLevel;

    @Override
    public void onReceive(Minecraft minecraft) {
        EntityPlayer player = minecraft.field_71439_g;
        // Before a player exists on the client, the packet is dropped, not queued.
        if (player == null) return;

        NBTTagCompound nbt = player.getEntityData();
        nbt.func_74778_a("contribName", this.name);
        nbt.func_74778_a("contrib", this.contribution);
        nbt.func_74768_a("contribLevel", this.contributionLevel);
    }
}
