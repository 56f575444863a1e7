/*
 * Makes NEI's mana pool recipe lookups NBT-aware in both directions. loadCraftingRecipes compares
 * the requested result with each recipe output using the NBT-aware crafting check.
 * loadUsageRecipes tests the ingredient with containsWithNBT. Recipes whose stacks differ only by
 * tag are then listed separately.
 */
package su.ixneren.metafixes.mixins.late.client.botania.nei;

import codechicken.nei.NEIServerUtils;
import codechicken.nei.PositionedStack;

import java.util.Collection;

import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import vazkii.botania.client.integration.nei.recipe.RecipeHandlerManaPool;

// encourage mana pool to use NBT check
@Mixin(value = RecipeHandlerManaPool.class, remap = false)
public class MixinRecipeHandlerManaPool {

    // output checking for crafting recipe handler
    @Redirect(
        method = "loadCraftingRecipes(Lnet/minecraft/item/ItemStack;)V",
        at = @At(
            value = "INVOKE",
            target = "Lcodechicken/nei/NEIServerUtils;areStacksSameTypeCrafting(Lnet/minecraft/item/ItemStack;Lnet/minecraft/item/ItemStack;)Z")
    )
    private boolean matchRecipeOutputWithNBT(ItemStack resultStack, ItemStack recipeStack) {
       // The replacement takes the same two stacks in the same order as the original crafting
       // comparison, so only the tag check changes.
       return NEIServerUtils.areStacksSameTypeCraftingWithNBT(resultStack, recipeStack);
    }

    // ingredient checking for mana pool usage handler
    @Redirect(
        method = "loadUsageRecipes(Lnet/minecraft/item/ItemStack;)V",
        at = @At(
            value = "INVOKE",
            target = "Lvazkii/botania/client/integration/nei/recipe/RecipeHandlerManaPool$CachedManaPoolRecipe;contains(Ljava/util/Collection;Lnet/minecraft/item/ItemStack;)Z")
    )
    private boolean matchRecipeIngredientWithNBT(RecipeHandlerManaPool.CachedManaPoolRecipe recipe, Collection<PositionedStack> ingredients, ItemStack ingredient) {
        // Forwards the same recipe, ingredient positions and queried stack; the result now depends
        // on the stacks' NBT as well.
        return recipe.containsWithNBT(ingredients, ingredient);
    }

}
