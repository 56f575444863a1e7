/*
 * Adds NBT comparison to both NEI lookups for petal apothecary recipes. The output check in
 * loadCraftingRecipes targets areStacksSameType rather than the crafting variant used by the other
 * handlers, and is replaced with its NBT-aware counterpart. The usage lookup switches to
 * containsWithNBT.
 */
package su.ixneren.metafixes.mixins.late.client.botania.nei;

import codechicken.nei.NEIServerUtils;
import codechicken.nei.PositionedStack;

import java.util.Collection;

import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import vazkii.botania.client.integration.nei.recipe.RecipeHandlerPetalApothecary;

// encourage petal apothecary to use NBT check
@Mixin(value = RecipeHandlerPetalApothecary.class, remap = false)
public class MixinRecipeHandlerPetalApothecary {

    // output checking for crafting recipe handler
    @Redirect(
        method = "loadCraftingRecipes(Lnet/minecraft/item/ItemStack;)V",
        at = @At(
            value = "INVOKE",
            target = "Lcodechicken/nei/NEIServerUtils;areStacksSameType(Lnet/minecraft/item/ItemStack;Lnet/minecraft/item/ItemStack;)Z")
    )
    private boolean matchRecipeOutputWithNBT(ItemStack resultStack, ItemStack recipeStack) {
       // The target here is the plain areStacksSameType call, so the redirect must point at that
       // exact descriptor; retargeting it to the crafting variant would leave it matching nothing
       // in this method.
       return NEIServerUtils.areStacksSameTypeWithNBT(resultStack, recipeStack);
    }

    // ingredient checking for petal apothecary usage handler
    @Redirect(
        method = "loadUsageRecipes(Lnet/minecraft/item/ItemStack;)V",
        at = @At(
            value = "INVOKE",
            target = "Lvazkii/botania/client/integration/nei/recipe/RecipeHandlerPetalApothecary$CachedPetalApothecaryRecipe;contains(Ljava/util/Collection;Lnet/minecraft/item/ItemStack;)Z")
    )
    private boolean matchRecipeIngredientWithNBT(RecipeHandlerPetalApothecary.CachedPetalApothecaryRecipe recipe, Collection<PositionedStack> ingredients, ItemStack ingredient) {
        // Arguments pass through unchanged; each ingredient match now also requires equal tags.
        return recipe.containsWithNBT(ingredients, ingredient);
    }

}
