// Stand-in for vanilla IRecipe (SRG names): a plain stand-in, a crafting recipe.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public interface IRecipe {
    /** getRecipeOutput */
    ItemStack func_77571_b();
}
