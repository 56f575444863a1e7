// Stand-in for vanilla SkinManager (SRG names): a plain stand-in. A skin not loaded yet is downloaded as a texture
// whose image buffer tells the callback once the image has arrived.
package net.minecraft.client.resources;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import net.minecraft.client.renderer.ThreadDownloadImageData;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;

public class SkinManager {
    private final TextureManager field_152795_c;

    public SkinManager(TextureManager textureManager) {
        field_152795_c = textureManager;
    }

    /** loadSkin */
    public ResourceLocation func_152789_a(MinecraftProfileTexture texture, MinecraftProfileTexture.Type type, SkinAvailableCallback callback) {
        ResourceLocation location = new ResourceLocation("skins/" + texture.getHash());
        if (field_152795_c.func_110581_b(location) != null) {
            if (callback != null) {
                callback.func_152121_a(type, location);
            }
        } else {
            field_152795_c.func_110579_a(location, new ThreadDownloadImageData(new SkinManager$2(callback, type, location)));
        }
        return location;
    }

    public interface SkinAvailableCallback {
        void func_152121_a(MinecraftProfileTexture.Type type, ResourceLocation location);
    }
}
