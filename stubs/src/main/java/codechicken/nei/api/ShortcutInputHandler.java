// Stand-in for NEI's ShortcutInputHandler: a plain stand-in. Saving a stack's recipe bookmarks the stack with a
// recipe id naming its result (the stand-in knows no ingredients).
package codechicken.nei.api;

import codechicken.nei.ItemPanels;
import codechicken.nei.recipe.Recipe;
import codechicken.nei.recipe.StackInfo;

import net.minecraft.item.ItemStack;

public class ShortcutInputHandler {
    public static boolean saveRecipeInBookmark(ItemStack stack, boolean saveIngredients, boolean saveStackSize) {
        Recipe.RecipeId recipeId = new Recipe.RecipeId(StackInfo.itemStackToNBT(stack, saveStackSize));
        return ItemPanels.bookmarkPanel.addItem(stack, recipeId, 0);
    }
}
