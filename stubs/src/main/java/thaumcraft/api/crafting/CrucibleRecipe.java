// Stand-in for Thaumcraft's CrucibleRecipe: a plain stand-in, an item made in the crucible from aspects.
package thaumcraft.api.crafting;

import net.minecraft.item.ItemStack;

import thaumcraft.api.aspects.AspectList;

public class CrucibleRecipe {
    private final ItemStack recipeOutput;
    public final AspectList aspects;

    public CrucibleRecipe(ItemStack result, AspectList aspects) {
        this.recipeOutput = result;
        this.aspects = aspects;
    }

    public ItemStack getRecipeOutput() {
        return recipeOutput;
    }
}
