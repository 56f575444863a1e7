/*
 * Makes the NEI usage lookup for brewery recipes compare the queried stack including its NBT tag,
 * not only its item and damage. The redirect replaces the recipe's contains call inside
 * loadUsageRecipes with containsWithNBT, so a tagged stack matches only the recipes whose
 * ingredient carries the same tag.
 */
package su.ixneren.metafixes.mixins.late.client.botania.nei;

import codechicken.nei.PositionedStack;

import java.util.Collection;

import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import vazkii.botania.client.integration.nei.recipe.RecipeHandlerBrewery;

// encourage brewery to use NBT check
@Mixin(value = RecipeHandlerBrewery.class, remap = false)
public class MixinRecipeHandlerBrewery {

    // ingredient checking for brewery usage handler
    @Redirect(
        method = "loadUsageRecipes(Lnet/minecraft/item/ItemStack;)V",
        at = @At(
            value = "INVOKE",
            target = "Lvazkii/botania/client/integration/nei/recipe/RecipeHandlerBrewery$CachedBreweryRecipe;contains(Ljava/util/Collection;Lnet/minecraft/item/ItemStack;)Z")
    )
    private boolean matchRecipeIngredientWithNBT(RecipeHandlerBrewery.CachedBreweryRecipe recipe, Collection<PositionedStack> ingredients, ItemStack ingredient) {
        // Receiver and arguments are forwarded unchanged; only the comparison applied to each
        // candidate recipe differs.
        return recipe.containsWithNBT(ingredients, ingredient);
    }

}
