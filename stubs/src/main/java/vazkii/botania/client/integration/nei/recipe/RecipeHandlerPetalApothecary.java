// Stand-in for Botania's NEI petal apothecary handler: a plain stand-in over Botania's petal apothecary recipes.
package vazkii.botania.client.integration.nei.recipe;

import codechicken.nei.NEIServerUtils;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * This stub answers only item lookups, whereas Botania's handler shows every petal apothecary
 * recipe when its own category is opened.
 */
public class RecipeHandlerPetalApothecary extends TemplateRecipeHandler {
    /** Botania's petal apothecary recipes. */
    public static final List<CachedPetalApothecaryRecipe> recipes = new ArrayList<>();

    @Override
    public void loadCraftingRecipes(ItemStack result) {
        for (CachedPetalApothecaryRecipe recipe : recipes) {
            if (NEIServerUtils.areStacksSameType(result, recipe.getResult().items[0])) {
                arecipes.add(recipe);
            }
        }
    }

    @Override
    public void loadUsageRecipes(ItemStack ingredient) {
        for (CachedPetalApothecaryRecipe recipe : recipes) {
            if (recipe.contains(recipe.getIngredients(), ingredient)) {
                arecipes.add(recipe);
            }
        }
    }

    public class CachedPetalApothecaryRecipe extends CachedRecipe {
        public CachedPetalApothecaryRecipe(ItemStack result, ItemStack... ingredients) {
            super(result, ingredients);
        }
    }
}
