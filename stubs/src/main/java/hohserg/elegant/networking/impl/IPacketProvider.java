// Stand-in for the elegant networking library's IPacketProvider: a plain stand-in (registers one packet class).
package hohserg.elegant.networking.impl;

import hohserg.elegant.networking.api.IByteBufSerializable;

public interface IPacketProvider {
    Class<? extends IByteBufSerializable> getPacketClass();

    String modid();
}
