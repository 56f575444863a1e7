/*
 * A server-to-client packet that carries a map from string keys to MetaContributor records. On
 * receipt it merges them into IContribUtils.metaMods$newContributors with putAll, which replaces
 * entries under equal keys and keeps the rest.
 */
package su.ixneren.metafixes.common.packet;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Value;

import net.minecraft.client.Minecraft;

import su.ixneren.metafixes.utils.helpers.IContribUtils;
import su.ixneren.metafixes.utils.helpers.MetaContributor;

@Value
@AllArgsConstructor
@ElegantPacket
public class PacketIsContributor implements ServerToClientPacket {

    Map<String, MetaContributor> metaMods$newContributors;

    @Override
    public void onReceive(Minecraft minecraft) {
        IContribUtils.metaMods$newContributors.putAll(metaMods$newContributors);
    }
}
