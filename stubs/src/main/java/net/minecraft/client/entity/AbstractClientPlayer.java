// Stand-in for vanilla AbstractClientPlayer (SRG names): a plain stand-in that takes the skin its download delivers.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import net.minecraft.client.resources.SkinManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer implements SkinManager.SkinAvailableCallback {
    private ResourceLocation locationSkin;

    public AbstractClientPlayer(World world, GameProfile profile) {
        super(world, profile);
    }

    /** getLocationSkin */
    public ResourceLocation func_110306_p() {
        // Until a skin arrives, this stub returns null, unlike vanilla, which falls back to the
        // default skin.
        return locationSkin;
    }

    @Override
    public void func_152121_a(MinecraftProfileTexture.Type type, ResourceLocation location) {
        if (type == MinecraftProfileTexture.Type.SKIN) {
            locationSkin = location;
        }
    }
}
