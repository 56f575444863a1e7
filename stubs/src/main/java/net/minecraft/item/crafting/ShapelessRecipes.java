// Stand-in for vanilla ShapelessRecipes (SRG names): a plain stand-in, a recipe of ingredients in any order.
package net.minecraft.item.crafting;

import java.util.List;

import net.minecraft.item.ItemStack;

public class ShapelessRecipes implements IRecipe {
    private final ItemStack field_77580_a;
    /** recipeItems */
    public final List<ItemStack> field_77579_b;

    public ShapelessRecipes(ItemStack output, List<ItemStack> ingredients) {
        field_77580_a = output;
        field_77579_b = ingredients;
    }

    @Override
    public ItemStack func_77571_b() {
        return field_77580_a;
    }
}
