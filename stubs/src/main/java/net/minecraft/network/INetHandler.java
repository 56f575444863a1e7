// Stand-in for vanilla INetHandler: a plain stand-in.
package net.minecraft.network;

public interface INetHandler {
}
