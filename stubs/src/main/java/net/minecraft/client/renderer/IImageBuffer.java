// Stand-in for vanilla IImageBuffer (SRG names): a plain stand-in.
package net.minecraft.client.renderer;

public interface IImageBuffer {
    /** skinAvailable */
    void func_152634_a();
}
