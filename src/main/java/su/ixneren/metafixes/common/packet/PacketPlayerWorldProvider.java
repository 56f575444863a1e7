/*
 * Registers PacketPlayerWorld with the elegant networking library under the mod id metafixes.
 */
package su.ixneren.metafixes.common.packet;

import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.PacketProviderMark;

@PacketProviderMark
public class PacketPlayerWorldProvider implements IPacketProvider {
    @Override
    public Class<? extends IByteBufSerializable> getPacketClass() {
        return su.ixneren.metafixes.common.packet.PacketPlayerWorld.class;
    }

    @Override
    public String modid() {
        return "metafixes";
    }
}
