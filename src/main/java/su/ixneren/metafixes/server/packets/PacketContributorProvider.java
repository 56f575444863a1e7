/*
 * Ties PacketContributor to the mod id metafixes for the elegant networking library, the same id
 * the other providers in this package return.
 */
package su.ixneren.metafixes.server.packets;

import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.PacketProviderMark;

@PacketProviderMark
public class PacketContributorProvider implements IPacketProvider {
    @Override
    public Class<? extends IByteBufSerializable> getPacketClass() {
        return PacketContributor.class;
    }

    @Override
    public String modid() {
        return "metafixes";
    }
}
