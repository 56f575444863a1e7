// Stand-in for Botania's LensPower (Lens of Power): a plain stand-in; a burst through it carries twice the mana,
// flies slower and loses mana twice as fast.
package vazkii.botania.common.item.lens;

import net.minecraft.item.ItemStack;

import vazkii.botania.api.mana.BurstProperties;

public class LensPower {
    public void apply(ItemStack stack, BurstProperties props) {
        props.maxMana *= 2;
        props.motionModifier *= 0.85F;
        props.manaLossPerTick *= 2F;
    }
}
