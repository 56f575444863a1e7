// Stand-in for Witchery's PotionResizing: a plain stand-in, the Resizing brew's potion. Its size table covers
// amplifiers 0 to 3 (size 3 is an entity's normal size), its scale table the same; other amplifiers keep size 3 and
// scale 1.
package com.emoniph.witchery.brewing.potions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class PotionResizing extends Potion {
    public PotionResizing(int id) {
        super(id, false, 0x56CBFD);
    }

    /** Sizes an entity under the effect: each size step is a third of its normal height. */
    public static void setEntitySize(EntityLivingBase entity, PotionEffect effect) {
        entity.field_70131_O = 0.6F * getSize(effect);
    }

    private static int getSize(PotionEffect effect) {
        int[] sizes = {1, 2, 4, 5};
        int amplifier = effect == null ? -1 : effect.func_76458_c();
        return amplifier >= 0 && amplifier < sizes.length ? sizes[amplifier] : 3;
    }

    public static float getScaleFactor(int amplifier) {
        float[] scales = {0.25F, 0.4F, 2.0F, 3.0F};
        return amplifier >= 0 && amplifier < scales.length ? scales[amplifier] : 1.0F;
    }
}
