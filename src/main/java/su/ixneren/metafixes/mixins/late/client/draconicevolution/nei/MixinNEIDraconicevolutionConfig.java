/*
 * Filters the item-hiding calls made while the NEI configuration loads, so every item is still
 * hidden except one.
 */
package su.ixneren.metafixes.mixins.late.client.draconicevolution.nei;

import com.brandon3055.draconicevolution.common.ModItems;
import com.brandon3055.draconicevolution.integration.nei.NEIDraconicevolutionConfig;
import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;

import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = NEIDraconicevolutionConfig.class, remap = false)
public class MixinNEIDraconicevolutionConfig {

    @WrapWithCondition(
        method = "loadConfig",
        at = @At(value = "INVOKE", target = "Lcodechicken/nei/api/API;hideItem(Lnet/minecraft/item/ItemStack;)V")
    )
    private boolean fixMLB_980(ItemStack stack) {
        // Returning false skips only this hideItem call. A stack whose item differs from
        // dezilsMarshmallow is hidden as before.
        return stack.func_77973_b() != ModItems.dezilsMarshmallow;
    }
}
