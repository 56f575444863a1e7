/*
 * Rewrites LensPower.apply so that, on the given BurstProperties, maxMana is doubled with
 * saturation, motionModifier is scaled by 0.85 and manaLossPerTick is doubled.
 */
package su.ixneren.metafixes.mixins.late.common.botania.item;

import com.google.common.primitives.Ints;

import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import vazkii.botania.api.mana.BurstProperties;
import vazkii.botania.common.item.lens.LensPower;

@Mixin(value = LensPower.class, remap = false)
public class MixinLensPower {

    /**
     * 2L widens maxMana to long before doubling. For example, 1,500,000,000 becomes 3,000,000,000,
     * which saturatedCast clamps to 2,147,483,647.
     */
    @Overwrite
    public void apply(ItemStack stack, BurstProperties props) {
        // Saturate to avoid int overflow when doubling
        props.maxMana = Ints.saturatedCast(props.maxMana * 2L);
        props.motionModifier *= 0.85F;
        props.manaLossPerTick *= 2F;
    }
}
