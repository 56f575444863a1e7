/*
 * Redirects the tab-name lookup inside addTooltips through fixNPE, so the tooltip code never
 * receives a null or empty name from a handler.
 */
package su.ixneren.metafixes.mixins.late.client.nei;

import codechicken.nei.recipe.GuiRecipeTab;
import codechicken.nei.recipe.IRecipeHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = GuiRecipeTab.class, remap = false)
public abstract class MixinGuiRecipeTab {

    @Redirect(method = "addTooltips", at = @At(value = "INVOKE", target = "Lcodechicken/nei/recipe/IRecipeHandler;getRecipeTabName()Ljava/lang/String;"))
    public String fixNPE(IRecipeHandler instance) {
        // The handler is still asked each time; its value is only substituted, never cached.
        String text = instance.getRecipeTabName();
        // A null or empty name shows as "??"; any other name shows whole.
        if (text == null || text.isEmpty()) {
            text = "??";
        }
        return text;
    }
}
