// Stand-in for Botania's NEI brewery handler: a plain stand-in over Botania's brewery recipes.
package vazkii.botania.client.integration.nei.recipe;

import codechicken.nei.recipe.TemplateRecipeHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Unlike Botania's handler, this stub has no override that lists every brewery recipe when its own
 * category is opened.
 */
public class RecipeHandlerBrewery extends TemplateRecipeHandler {
    /** Botania's brewery recipes. */
    public static final List<CachedBreweryRecipe> recipes = new ArrayList<>();

    @Override
    public void loadUsageRecipes(ItemStack ingredient) {
        for (CachedBreweryRecipe recipe : recipes) {
            if (recipe.contains(recipe.getIngredients(), ingredient)) {
                arecipes.add(recipe);
            }
        }
    }

    public class CachedBreweryRecipe extends CachedRecipe {
        public CachedBreweryRecipe(ItemStack result, ItemStack... ingredients) {
            super(result, ingredients);
        }
    }
}
