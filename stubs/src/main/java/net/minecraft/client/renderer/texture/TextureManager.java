// Stand-in for vanilla TextureManager (SRG names): a plain stand-in. Each texture gets a GL texture id when first
// bound; the art itself is not loaded. Loaded texture objects are kept by location.
package net.minecraft.client.renderer.texture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TextureManager {
    private final Map<ResourceLocation, Integer> field_110585_a = new ConcurrentHashMap<>();
    private final Map<ResourceLocation, ITextureObject> textureObjects = new ConcurrentHashMap<>();

    /** bindTexture */
    public void func_110577_a(ResourceLocation location) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, field_110585_a.computeIfAbsent(location, key -> GL11.glGenTextures()));
    }

    /** loadTexture */
    public void func_110579_a(ResourceLocation location, ITextureObject texture) {
        texture.func_110551_a();
        textureObjects.put(location, texture);
    }

    /** getTexture */
    public ITextureObject func_110581_b(ResourceLocation location) {
        return textureObjects.get(location);
    }
}
