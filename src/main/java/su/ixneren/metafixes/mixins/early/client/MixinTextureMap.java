/*
 * After TextureMap.registerIcons finishes, logs through a logger named TextureMapDump the number
 * of entries in field_110574_e together with field_94255_a. It then logs one info line for each
 * key of that map.
 */
package su.ixneren.metafixes.mixins.early.client;

import java.util.Map;

import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.client.renderer.texture.TextureMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TextureMap.class)
public abstract class MixinTextureMap {

    @Shadow
    @Final
    private Map<String, ITextureObject> field_110574_e;

    @Shadow
    @Final
    private int field_94255_a;

    @Inject(method = "registerIcons", at = @At("TAIL"))
    private void dumpLoadedTexturePaths(CallbackInfo ci) {
        Logger logger = LogManager.getLogger("TextureMapDump");
        logger.info("Loaded {} textures for type {}", this.field_110574_e.size(), this.field_94255_a);
        // Writes one line per entry, so the output grows with the map, and the lines follow the
        // map's own key order.
        this.field_110574_e.keySet().forEach(name -> logger.info("Loaded atlas texture: {}", name));
    }
}
