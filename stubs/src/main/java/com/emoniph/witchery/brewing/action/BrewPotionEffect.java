// Stand-in for Witchery's BrewPotionEffect: a plain stand-in, a brew step that gives a potion effect.
package com.emoniph.witchery.brewing.action;

import net.minecraft.potion.Potion;

public class BrewPotionEffect extends BrewAction {
    public final Potion potion;

    public BrewPotionEffect(Potion potion) {
        this.potion = potion;
    }
}
