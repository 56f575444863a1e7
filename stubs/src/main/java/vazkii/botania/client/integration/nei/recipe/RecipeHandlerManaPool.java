// Stand-in for Botania's NEI mana pool handler: a plain stand-in over Botania's mana pool recipes.
package vazkii.botania.client.integration.nei.recipe;

import codechicken.nei.NEIServerUtils;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Unlike Botania's handler, which shows all mana pool recipes when its category id is asked for,
 * this stub answers only item lookups.
 */
public class RecipeHandlerManaPool extends TemplateRecipeHandler {
    /** Botania's mana pool recipes. */
    public static final List<CachedManaPoolRecipe> recipes = new ArrayList<>();

    @Override
    public void loadCraftingRecipes(ItemStack result) {
        for (CachedManaPoolRecipe recipe : recipes) {
            if (NEIServerUtils.areStacksSameTypeCrafting(result, recipe.getResult().items[0])) {
                arecipes.add(recipe);
            }
        }
    }

    @Override
    public void loadUsageRecipes(ItemStack ingredient) {
        for (CachedManaPoolRecipe recipe : recipes) {
            if (recipe.contains(recipe.getIngredients(), ingredient)) {
                arecipes.add(recipe);
            }
        }
    }

    public class CachedManaPoolRecipe extends CachedRecipe {
        public CachedManaPoolRecipe(ItemStack result, ItemStack... ingredients) {
            super(result, ingredients);
        }
    }
}
