/*
 * Makes saveRecipeInBookmark return false, without running its body, for stacks whose item's
 * registry name starts with thaumcraftneiplugin.
 */
package su.ixneren.metafixes.mixins.late.client.nei;

import codechicken.nei.api.ShortcutInputHandler;

import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ShortcutInputHandler.class, remap = false)
public abstract class MixinShortcutInputHandler {
    @Inject(method = "saveRecipeInBookmark", at = @At("HEAD"), cancellable = true)
    private static void checkAspect(ItemStack itemStack, boolean saveIngredients, boolean saveStackSize, CallbackInfoReturnable<Boolean> cir) {
        // Lowercasing makes the prefix test case-insensitive. A null stack or item skips the
        // check, and the original method runs normally.
        if (itemStack != null && itemStack.func_77973_b() != null && itemStack.func_77973_b().delegate.name().toLowerCase().startsWith("thaumcraftneiplugin")) {
            cir.setReturnValue(false);
        }
    }
}
