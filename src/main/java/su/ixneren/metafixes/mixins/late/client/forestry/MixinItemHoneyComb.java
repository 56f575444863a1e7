/*
 * Changes the getItemDamage result seen inside the honeycomb item's getColorFromItemStack, so the
 * colour lookup works from a value tied to the EnumHoneyComb range.
 */
package su.ixneren.metafixes.mixins.late.client.forestry;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import forestry.apiculture.items.EnumHoneyComb;
import forestry.apiculture.items.ItemHoneycomb;

import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(ItemHoneycomb.class)
public class MixinItemHoneyComb {


    @WrapOperation(
            method = "getColorFromItemStack",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/item/ItemStack;getItemDamage()I"
            )
    )
    public int fixIndexOutOfBoundsException(ItemStack instance, Operation<Integer> original) {
        Integer damage = original.call(instance);
        // The raw damage is passed to MathHelper.func_76125_a with bounds 0 and VALUES.length - 1;
        // with, say, 10 entries, the bounds are 0 and 9. Only this call site changes, and the
        // stack's stored damage is left as it is.
        return MathHelper.func_76125_a(damage, 0, EnumHoneyComb.VALUES.length - 1);
    }
}
