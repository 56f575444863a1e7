// Stand-in for Botania's NEI elven trade handler: a plain stand-in over Botania's elven trade recipes.
package vazkii.botania.client.integration.nei.recipe;

import codechicken.nei.NEIServerUtils;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Opening this handler's own category lists nothing in this stub, whereas Botania's handler then
 * shows every elven trade.
 */
public class RecipeHandlerElvenTrade extends TemplateRecipeHandler {
    /** Botania's elven trade recipes. */
    public static final List<CachedElvenTradeRecipe> recipes = new ArrayList<>();

    @Override
    public void loadCraftingRecipes(ItemStack result) {
        for (CachedElvenTradeRecipe recipe : recipes) {
            if (NEIServerUtils.areStacksSameTypeCrafting(result, recipe.getResult().items[0])) {
                arecipes.add(recipe);
            }
        }
    }

    @Override
    public void loadUsageRecipes(ItemStack ingredient) {
        for (CachedElvenTradeRecipe recipe : recipes) {
            if (recipe.contains(recipe.getIngredients(), ingredient)) {
                arecipes.add(recipe);
            }
        }
    }

    public class CachedElvenTradeRecipe extends CachedRecipe {
        public CachedElvenTradeRecipe(ItemStack result, ItemStack... ingredients) {
            super(result, ingredients);
        }
    }
}
