/*
 * Replaces the float literal 32767 in cullTags with positive infinity, so that anything compared
 * against it as a starting value finds every finite value smaller, including values of 32767 and
 * above.
 */
package su.ixneren.metafixes.mixins.late.client.thaumcraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

import thaumcraft.api.ThaumcraftApiHelper;

@Mixin(value = ThaumcraftApiHelper.class, remap = false)
public class MixinThaumcraftApiHelper {

    @ModifyConstant(method = "cullTags", constant = @Constant(floatValue = 32767f))
    private static float metafixes$initializeLowestAspectWeight(float original) {
        return Float.POSITIVE_INFINITY;
    }
}
