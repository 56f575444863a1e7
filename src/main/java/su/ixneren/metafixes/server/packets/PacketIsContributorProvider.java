package su.ixneren.metafixes.server.packets;

import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.PacketProviderMark;

/**
 * Registers PacketIsContributor under mod id "metafixes".
 */
@PacketProviderMark
public class PacketIsContributorProvider implements IPacketProvider {
    @Override
    public Class<? extends IByteBufSerializable> getPacketClass() {
        return PacketIsContributor.class;
    }

    @Override
    public String modid() {
        return "metafixes";
    }
}
