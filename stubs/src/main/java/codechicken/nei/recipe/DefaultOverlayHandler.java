// Stand-in for NEI's DefaultOverlayHandler: a plain stand-in. transferRecipe puts each ingredient into the container
// slot at the ingredient's place in NEI's recipe view plus the offsets (copies; nothing is taken from the player).
package codechicken.nei.recipe;

import codechicken.nei.PositionedStack;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class DefaultOverlayHandler {
    /** The crafting table's offsets: its grid's first slot sits at (30, 17). */
    public int offsetx = 5;
    public int offsety = 11;

    /** The number of ingredients put into slots. */
    public int transferRecipe(GuiContainer gui, IRecipeHandler handler, int recipeIndex, int multiplier) {
        int moved = 0;
        for (PositionedStack ingredient : handler.getIngredientStacks(recipeIndex)) {
            for (Slot slot : gui.field_147002_h.field_75151_b) {
                if (slot.field_75223_e == ingredient.relx + offsetx && slot.field_75221_f == ingredient.rely + offsety) {
                    slot.func_75215_d(new ItemStack(ingredient.item.func_77973_b(), ingredient.item.field_77994_a * multiplier));
                    moved++;
                }
            }
        }
        return moved;
    }
}
