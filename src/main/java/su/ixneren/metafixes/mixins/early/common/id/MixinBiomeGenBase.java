/*
 * Widens the static biome array field_76773_a to 32767 slots after BiomeGenBase's static
 * initializer finishes. It also replaces the constructor's first write of biomeID, logging when
 * the id's slot is already taken and the register flag is set. The widened array is what lets the
 * redirect index ids far above the original size without going out of bounds.
 */
package su.ixneren.metafixes.mixins.early.common.id;

import java.util.Arrays;

import net.minecraft.world.biome.BiomeGenBase;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BiomeGenBase.class)
public abstract class MixinBiomeGenBase {

    @Shadow
    @Mutable
    @Final
    private static BiomeGenBase[] field_76773_a;
    @Shadow
    @Mutable
    @Final
    public int field_76756_M;
    private static final Logger log = LogManager.getLogger("MetaFixes");

    @Inject(
        method = "<clinit>",
        at = @At("TAIL")
    )
    private static void cinit(CallbackInfo ci) {
        // Copies every time to exactly 32767 entries; existing biomes keep their slots and the new
        // slots are null.
        field_76773_a = Arrays.copyOf(field_76773_a, 32767);
    }

    @Redirect(
        method = "<init>(IZ)V",
        at = @At(
            value = "FIELD",
            target = "Lnet/minecraft/world/biome/BiomeGenBase;biomeID:I",
            ordinal = 0
        )
    )
    private void fixDuplicateId(BiomeGenBase instance, int value, int id, boolean register) {
        // getClass() is the class of the biome under construction, and the array entry is the
        // biome that already holds the id. A value below 0 or above 32766 would throw here.
        if (register && field_76773_a[value] != null) {
            log.info(
                "Duplicate biome id! {} and {} Duplicate ID:{}",
                getClass().getName(),
                field_76773_a[value].getClass().getName(),
                value
            );
        }

        // Stands in for the redirected store by writing the constructor's id argument; the store's
        // own value is used only for the lookup above.
        field_76756_M = id;
    }
}
