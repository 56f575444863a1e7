/*
 * Exposes RecipeHandlerRef's static recipeRefCache field to other mixins, which clear it on world
 * unload.
 */
package su.ixneren.metafixes.mixins.late.client.nei.recipe;

import codechicken.nei.LRUCache;
import codechicken.nei.recipe.Recipe;
import codechicken.nei.recipe.RecipeHandlerRef;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = RecipeHandlerRef.class, remap = false)
public interface AccessorRecipeHandlerRef {

    @Accessor("recipeRefCache")
    static LRUCache<Recipe.RecipeId, RecipeHandlerRef> metafixes$getRecipeRefCache() {
        // Mixin replaces this body with the field read, so it throws only when the accessor was
        // not applied.
        throw new UnsupportedOperationException();
    }
}
