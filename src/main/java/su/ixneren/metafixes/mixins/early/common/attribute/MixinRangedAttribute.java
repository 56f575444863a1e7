/*
 * Adds the attribute's name, default, minimum and maximum to the message of each
 * IllegalArgumentException that the RangedAttribute constructor creates, so a failed range check
 * names the attribute that caused it.
 */
package su.ixneren.metafixes.mixins.early.common.attribute;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.entity.ai.attributes.RangedAttribute;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(RangedAttribute.class)
public abstract class MixinRangedAttribute {

    /**
     * The ordinals select the constructor's double parameters in declaration order, which gives a
     * message such as "<original> Name = 'x' Default = '5.0' Min = '0.0' Max = '1.0'.".
     */
    @ModifyArg(method = "<init>", at = @At(value = "INVOKE", target = "Ljava/lang/IllegalArgumentException;<init>(Ljava/lang/String;)V"), index = 0)
    public String improveLogging(
        String message,
        @Local(argsOnly = true) String attributeName,
        @Local(argsOnly = true, ordinal = 0) double defaultValue,
        @Local(argsOnly = true, ordinal = 1) double minimumValue,
        @Local(argsOnly = true, ordinal = 2) double maximumValue
    ) {
        return message + " Name = '" + attributeName + "' Default = '" + defaultValue + "' Min = '" + minimumValue + "' Max = '" + maximumValue + "'.";
    }
}
