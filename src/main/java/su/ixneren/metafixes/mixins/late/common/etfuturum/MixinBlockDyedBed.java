/*
 * Makes BlockDyedBed's constructor use this class's own static dye_names array wherever it reads
 * ModRecipes.dye_names.
 */
package su.ixneren.metafixes.mixins.late.common.etfuturum;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import ganymedes01.etfuturum.blocks.BlockDyedBed;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = BlockDyedBed.class, remap = false)
public class MixinBlockDyedBed {

    @Shadow
    @Final
    private static String[] dye_names;

    @ModifyExpressionValue(
        method = "<init>",
        at = @At(
            value = "FIELD",
            target = "Lganymedes01/etfuturum/recipes/ModRecipes;dye_names:[Ljava/lang/String;",
            opcode = Opcodes.GETSTATIC))
    private static String[] fixMLB_680(String[] original) {
        // The value ModRecipes gave is discarded, and each matching read in the constructor gets
        // the shadowed array instead.
        return dye_names;
    }
}
