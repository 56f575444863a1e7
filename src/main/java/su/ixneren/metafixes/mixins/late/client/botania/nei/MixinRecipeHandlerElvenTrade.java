/*
 * Tightens both NEI lookups for elven trade recipes so stacks are compared with their NBT tags. In
 * loadCraftingRecipes the output comparison becomes the NBT-aware crafting check. In
 * loadUsageRecipes the ingredient test becomes containsWithNBT. Two stacks of the same item and
 * damage but different tags then show different recipe lists.
 */
package su.ixneren.metafixes.mixins.late.client.botania.nei;

import codechicken.nei.NEIServerUtils;
import codechicken.nei.PositionedStack;

import java.util.Collection;

import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import vazkii.botania.client.integration.nei.recipe.RecipeHandlerElvenTrade;

// encourage elven trade to use NBT check
@Mixin(value = RecipeHandlerElvenTrade.class, remap = false)
public class MixinRecipeHandlerElvenTrade {

    // output checking for crafting recipe handler
    @Redirect(
        method = "loadCraftingRecipes(Lnet/minecraft/item/ItemStack;)V",
        at = @At(
            value = "INVOKE",
            target = "Lcodechicken/nei/NEIServerUtils;areStacksSameTypeCrafting(Lnet/minecraft/item/ItemStack;Lnet/minecraft/item/ItemStack;)Z")
    )
    private boolean matchRecipeOutputWithNBT(ItemStack resultStack, ItemStack recipeStack) {
       // Keeps the argument order of the replaced call, so the queried stack is still compared
       // against each recipe's output; only the NBT comparison is added.
       return NEIServerUtils.areStacksSameTypeCraftingWithNBT(resultStack, recipeStack);
    }

    // ingredient checking for elven trade usage handler
    @Redirect(
        method = "loadUsageRecipes(Lnet/minecraft/item/ItemStack;)V",
        at = @At(
            value = "INVOKE",
            target = "Lvazkii/botania/client/integration/nei/recipe/RecipeHandlerElvenTrade$CachedElvenTradeRecipe;contains(Ljava/util/Collection;Lnet/minecraft/item/ItemStack;)Z")
    )
    private boolean matchRecipeIngredientWithNBT(RecipeHandlerElvenTrade.CachedElvenTradeRecipe recipe, Collection<PositionedStack> ingredients, ItemStack ingredient) {
        // Same recipe, ingredient collection and stack as the replaced contains call, now checked
        // with their tags included.
        return recipe.containsWithNBT(ingredients, ingredient);
    }

}
