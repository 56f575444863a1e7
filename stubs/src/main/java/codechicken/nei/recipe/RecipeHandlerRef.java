// Stand-in for NEI's RecipeHandlerRef: a plain stand-in. References to recipes are cached by recipe id.
package codechicken.nei.recipe;

import codechicken.nei.LRUCache;

public class RecipeHandlerRef {
    private static final LRUCache<Recipe.RecipeId, RecipeHandlerRef> recipeRefCache = new LRUCache<>(200);
    public final Recipe.RecipeId recipeId;

    private RecipeHandlerRef(Recipe.RecipeId recipeId) {
        this.recipeId = recipeId;
    }

    public static RecipeHandlerRef of(Recipe.RecipeId recipeId) {
        return recipeRefCache.computeIfAbsent(recipeId, RecipeHandlerRef::new);
    }
}
