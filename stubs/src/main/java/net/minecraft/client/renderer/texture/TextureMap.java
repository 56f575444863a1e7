// Stand-in for vanilla TextureMap: a plain stand-in.
package net.minecraft.client.renderer.texture;

public class TextureMap {
}
