// Stand-in for Thaumcraft's IArcaneRecipe: a plain stand-in, a recipe of the arcane worktable.
package thaumcraft.api.crafting;

import net.minecraft.item.ItemStack;

import thaumcraft.api.aspects.AspectList;

public interface IArcaneRecipe {
    ItemStack getRecipeOutput();

    AspectList getAspects();
}
