// Stand-in for vanilla Packet (SRG names): a plain stand-in.
package net.minecraft.network;

public abstract class Packet {
    /** processPacket */
    public abstract void func_148833_a(INetHandler handler);
}
