// Stand-in for NEI's BookmarkPanel: a plain stand-in. It keeps the bookmarked stacks as NBT (the recipe a bookmark
// names is not kept) and measures itself against the open container GUI.
package codechicken.nei;

import codechicken.lib.vec.Rectangle4i;
import codechicken.nei.recipe.Recipe;
import codechicken.nei.recipe.StackInfo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class BookmarkPanel {
    public final List<NBTTagCompound> items = new ArrayList<>();

    public boolean addItem(ItemStack stack, Recipe.RecipeId recipeId, int groupId) {
        NBTTagCompound nbt = StackInfo.itemStackToNBT(stack);
        nbt.func_74768_a("group", groupId);
        return items.add(nbt);
    }

    /** The panel takes the left quarter of the screen. */
    public Rectangle4i calculateBounds() {
        GuiContainer gui = NEIClientUtils.getGuiContainer();
        return new Rectangle4i(2, 2, gui.field_146294_l / 4, gui.field_146295_m - 4);
    }
}
