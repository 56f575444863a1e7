// Stand-in for NEI's TemplateRecipeHandler: a plain stand-in, a recipe page whose slots cycle as the page ticks. A
// lookup adds the recipes it finds to arecipes.
package codechicken.nei.recipe;

import codechicken.nei.NEIServerUtils;
import codechicken.nei.PositionedStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.item.ItemStack;

public abstract class TemplateRecipeHandler {
    public final ArrayList<CachedRecipe> arecipes = new ArrayList<>();
    public int cycleticks;

    /** Called every client tick while the page shows. */
    public void onUpdate() {
        cycleticks++;
    }

    public void loadCraftingRecipes(ItemStack result) {
    }

    public void loadUsageRecipes(ItemStack ingredient) {
    }

    public abstract class CachedRecipe {
        private PositionedStack result;
        private final List<PositionedStack> ingredients = new ArrayList<>();

        protected CachedRecipe() {
        }

        protected CachedRecipe(ItemStack result, ItemStack... ingredients) {
            this.result = new PositionedStack(result);
            for (ItemStack ingredient : ingredients) {
                this.ingredients.add(new PositionedStack(ingredient));
            }
        }

        public PositionedStack getResult() {
            return result;
        }

        public List<PositionedStack> getIngredients() {
            return ingredients;
        }

        /** Shows each stack's permutation for the cycle. */
        public List<PositionedStack> getCycledIngredients(int cycle, List<PositionedStack> ingredients) {
            for (PositionedStack stack : ingredients) {
                stack.setPermutationToRender(cycle % stack.items.length);
            }
            return ingredients;
        }

        /** Whether one of the stacks (any of its permutations) is of the ingredient's type. */
        public boolean contains(Collection<PositionedStack> ingredients, ItemStack ingredient) {
            return ingredients.stream().flatMap(stack -> Arrays.stream(stack.items))
                .anyMatch(stack -> NEIServerUtils.areStacksSameTypeCrafting(stack, ingredient));
        }

        public boolean containsWithNBT(Collection<PositionedStack> ingredients, ItemStack ingredient) {
            return ingredients.stream().flatMap(stack -> Arrays.stream(stack.items))
                .anyMatch(stack -> NEIServerUtils.areStacksSameTypeCraftingWithNBT(stack, ingredient));
        }
    }
}
