// Stand-in for EnderIO's NEI enchanter page: a plain stand-in. A recipe shows the book and the recipe's item, as many
// as one level takes.
package crazypants.enderio.nei;

import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.TemplateRecipeHandler;

import crazypants.enderio.machine.enchanter.EnchanterRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class EnchanterRecipeHandler extends TemplateRecipeHandler {
    public class EnchanterRecipeNEI extends CachedRecipe {
        private final ArrayList<PositionedStack> input = new ArrayList<>();
        private final EnchanterRecipe recipe;

        public EnchanterRecipeNEI(EnchanterRecipe recipe) {
            this.recipe = recipe;
            input.add(new PositionedStack(new ItemStack(Items.field_151122_aG, 1)));
            input.add(new PositionedStack(new ItemStack(recipe.getInput().func_77973_b(), recipe.getItemsPerLevel())));
        }

        @Override
        public List<PositionedStack> getIngredients() {
            return getCycledIngredients(cycleticks / 20, input);
        }
    }
}
