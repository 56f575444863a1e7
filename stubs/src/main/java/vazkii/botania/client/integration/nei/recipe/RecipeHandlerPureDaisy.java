// Stand-in for Botania's NEI pure daisy handler: a plain stand-in over Botania's pure daisy recipes.
package vazkii.botania.client.integration.nei.recipe;

import codechicken.nei.NEIServerUtils;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Unlike Botania's handler, nothing here lists every pure daisy recipe when the handler's own
 * category is opened.
 */
public class RecipeHandlerPureDaisy extends TemplateRecipeHandler {
    /** Botania's pure daisy recipes. */
    public static final List<CachedPureDaisyRecipe> recipes = new ArrayList<>();

    @Override
    public void loadCraftingRecipes(ItemStack result) {
        for (CachedPureDaisyRecipe recipe : recipes) {
            if (NEIServerUtils.areStacksSameTypeCrafting(result, recipe.getResult().items[0])) {
                arecipes.add(recipe);
            }
        }
    }

    @Override
    public void loadUsageRecipes(ItemStack ingredient) {
        for (CachedPureDaisyRecipe recipe : recipes) {
            if (recipe.contains(recipe.getIngredients(), ingredient)) {
                arecipes.add(recipe);
            }
        }
    }

    public class CachedPureDaisyRecipe extends CachedRecipe {
        public CachedPureDaisyRecipe(ItemStack result, ItemStack... ingredients) {
            super(result, ingredients);
        }
    }
}
