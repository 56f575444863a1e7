// Stand-in for NEI's IRecipeHandler: a plain stand-in.
package codechicken.nei.recipe;

import codechicken.nei.PositionedStack;

import java.util.List;

public interface IRecipeHandler {
    String getRecipeTabName();

    List<PositionedStack> getIngredientStacks(int recipe);
}
