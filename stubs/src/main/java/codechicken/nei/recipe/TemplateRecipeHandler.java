// Stand-in for NEI's TemplateRecipeHandler: a plain stand-in, a recipe page whose slots cycle as the page ticks.
package codechicken.nei.recipe;

import codechicken.nei.PositionedStack;

import java.util.List;

public abstract class TemplateRecipeHandler {
    public int cycleticks;

    /** Called every client tick while the page shows. */
    public void onUpdate() {
        cycleticks++;
    }

    public abstract class CachedRecipe {
        public abstract List<PositionedStack> getIngredients();

        /** Shows each stack's permutation for the cycle. */
        public List<PositionedStack> getCycledIngredients(int cycle, List<PositionedStack> ingredients) {
            for (PositionedStack stack : ingredients) {
                stack.setPermutationToRender(cycle % stack.items.length);
            }
            return ingredients;
        }
    }
}
