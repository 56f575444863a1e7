/*
 * Grows the static potion array field_76425_a to at least 32767 slots when Potion's static
 * initializer ends. It also redirects the constructor's first write of the id field so that an id
 * already present in the array is logged before it is stored. Unlike the biome redirect, the check
 * here always runs, since there is no register flag.
 */
package su.ixneren.metafixes.mixins.early.common.id;

import java.util.Arrays;

import net.minecraft.potion.Potion;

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

@Mixin(Potion.class)
public abstract class MixinPotion {

    private static final Logger log = LogManager.getLogger("MetaFixes");
    @Mutable
    @Shadow
    @Final
    public static Potion[] field_76425_a;
    @Mutable
    @Shadow
    @Final
    public int field_76415_H;

    @Redirect(
        method = "<init>",
        at = @At(
            value = "FIELD",
            target = "Lnet/minecraft/potion/Potion;id:I",
            ordinal = 0
        )
    )
    private void fixDuplicateId(Potion instance, int value) {
        // value indexes the array directly, so ids from 0 to 32766 are safe once the static
        // initializer has widened it.
        if (field_76425_a[value] != null) {
            log.info(
                "Duplicate potion id! {} and {} Duplicate ID:{}",
                getClass().getName(),
                field_76425_a[value].getClass().getName(),
                value
            );
        }
        // Stores the redirected value itself, so the id is set exactly as the original write would
        // have set it, even for a duplicate.
        field_76415_H = value;
    }

    @Inject(
        method = "<clinit>",
        at = @At("TAIL")
    )
    private static void cinit(CallbackInfo ci) {
        // The length guard leaves an array already 32767 or longer unchanged, keeping any extra
        // slots.
        if (field_76425_a.length < 32767) {
            field_76425_a = Arrays.copyOf(field_76425_a, 32767);
        }
    }
}
