// Stand-in for vanilla NetworkManager (SRG names): a plain stand-in without netty. Received packets wait in a queue
// until the game processes them; closing the channel keeps the reason.
package net.minecraft.network;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.util.IChatComponent;

public class NetworkManager {
    private final Queue<Packet> receivedPackets = new ConcurrentLinkedQueue<>();
    private INetHandler netHandler;
    private IChatComponent terminationReason;
    private boolean open = true;

    /** channelRead0, without netty's context */
    public void channelRead0(Packet packet) {
        receivedPackets.add(packet);
    }

    /** setNetHandler */
    public void func_150719_a(INetHandler handler) {
        netHandler = handler;
    }

    /** closeChannel */
    public void func_150718_a(IChatComponent reason) {
        if (open) {
            open = false;
            terminationReason = reason;
        }
    }

    /** isChannelOpen */
    public boolean func_150724_d() {
        return open;
    }

    /** getExitMessage */
    public IChatComponent func_150730_f() {
        return terminationReason;
    }

    /** processReceivedPackets */
    public void func_74428_b() {
        if (netHandler != null) {
            for (Packet packet = receivedPackets.poll(); packet != null; packet = receivedPackets.poll()) {
                packet.func_148833_a(netHandler);
            }
        }
    }
}
