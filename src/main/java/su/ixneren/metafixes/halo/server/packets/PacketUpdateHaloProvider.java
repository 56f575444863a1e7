package su.ixneren.metafixes.halo.server.packets;

import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.PacketProviderMark;

/**
 * Registers PacketUpdateHalo under mod id "metafixes", the same namespace as the halo textures.
 */
@PacketProviderMark
public class PacketUpdateHaloProvider implements IPacketProvider {

    @Override
    public Class<? extends IByteBufSerializable> getPacketClass() {
        return PacketUpdateHalo.class;
    }

    @Override
    public String modid() {
        return "metafixes";
    }
}
