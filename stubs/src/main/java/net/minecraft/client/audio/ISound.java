// Stand-in for vanilla ISound: a plain stand-in.
package net.minecraft.client.audio;

public interface ISound {
}
