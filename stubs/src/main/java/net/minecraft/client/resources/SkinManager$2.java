// Stand-in for vanilla SkinManager's second anonymous class, the image buffer of a skin download, under its run-time
// name with its run-time (SRG) field name: a plain stand-in.
package net.minecraft.client.resources;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import net.minecraft.client.renderer.IImageBuffer;
import net.minecraft.util.ResourceLocation;

final class SkinManager$2 implements IImageBuffer {
    private final SkinManager.SkinAvailableCallback field_152636_b;
    private final MinecraftProfileTexture.Type type;
    private final ResourceLocation location;

    SkinManager$2(SkinManager.SkinAvailableCallback callback, MinecraftProfileTexture.Type type, ResourceLocation location) {
        this.field_152636_b = callback;
        this.type = type;
        this.location = location;
    }

    @Override
    public void func_152634_a() {
        if (field_152636_b != null) {
            field_152636_b.func_152121_a(type, location);
        }
    }
}
