// Stand-in for vanilla S01PacketJoinGame (SRG names): a plain stand-in.
package net.minecraft.network.play.server;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

public class S01PacketJoinGame extends Packet {
    /**
     * Vanilla's packet also carries the entity id, game type, difficulty and more; only the
     * dimension is kept.
     */
    private final int dimension;

    public S01PacketJoinGame(int dimension) {
        this.dimension = dimension;
    }

    /** getDimension */
    public int func_149194_f() {
        return dimension;
    }

    @Override
    public void func_148833_a(INetHandler handler) {
        ((NetHandlerPlayClient) handler).func_147282_a(this);
    }
}
