/*
 * Server-to-client packet carrying a map of contributors keyed by string, which the handler merges
 * into the static map in IContribUtils.
 */
package su.ixneren.metafixes.server.packets;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import java.util.Map;

import lombok.Data;

import net.minecraft.client.Minecraft;

import su.ixneren.metafixes.utils.helpers.IContribUtils;
import su.ixneren.metafixes.utils.helpers.MetaContributor;

@Data
@ElegantPacket
public final class PacketIsContributor implements ServerToClientPacket {

    private final Map<String, MetaContributor> metaMods$newContributors;

    @Override
    public void onReceive(Minecraft minecraft) {
        // Matching keys are replaced and other entries kept; nothing is removed.
        IContribUtils.metaMods$newContributors.putAll(this.metaMods$newContributors);
    }
}
