/*
 * Overwrites two static lookups of PotionResizing with fixed tables keyed by potion amplifier:
 * getSize maps an effect's amplifier to a size code, and getScaleFactor maps an amplifier to a
 * float scale. Both list 1 to 3 and 201 to 209, getSize also lists 0, and anything else falls to a
 * default.
 */
package su.ixneren.metafixes.mixins.late.common.witchery;

import com.emoniph.witchery.brewing.potions.PotionResizing;

import net.minecraft.potion.PotionEffect;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(
        value = PotionResizing.class
)
public class MixinPotionResizing {
    @Overwrite
    private static int getSize(PotionEffect effect) {
        // A null effect gets 3, the same code as any unlisted amplifier.
        if (effect == null) {
            return 3;
        } else {
            // Example: amplifier 2 gives 4 and 201 gives 6. The listed cases skip code 3, so only
            // null and unlisted amplifiers get it, and 201 to 209 map to 6 to 14.
            switch(effect.func_76458_c()) {
                case 0:
                    return 1;
                case 1:
                    return 2;
                case 2:
                    return 4;
                case 3:
                    return 5;
                case 201:
                    return 6;
                case 202:
                    return 7;
                case 203:
                    return 8;
                case 204:
                    return 9;
                case 205:
                    return 10;
                case 206:
                    return 11;
                case 207:
                    return 12;
                case 208:
                    return 13;
                case 209:
                    return 14;
                default:
                    return 3;
            }
        }
    }

    /**
     * Example: amplifier 2 gives scale 2.0 and amplifier 205 gives 9.0. Amplifier 0 and any unlisted
     * value give 0.25.
     */
    @Overwrite
    public static float getScaleFactor(int amplifier) {
        // From 201 on, the scale grows by 1.0 or 1.5 per step, ending at 14.0 for 209.
        switch(amplifier) {
            case 1:
                return 0.4F;
            case 2:
                return 2.0F;
            case 3:
                return 3.0F;
            case 201:
                return 4.0F;
            case 202:
                return 5.0F;
            case 203:
                return 6.5F;
            case 204:
                return 7.5F;
            case 205:
                return 9.0F;
            case 206:
                return 10.5F;
            case 207:
                return 12.0F;
            case 208:
                return 13.0F;
            case 209:
                return 14.0F;
            default:
                return 0.25F;
        }
    }
}
