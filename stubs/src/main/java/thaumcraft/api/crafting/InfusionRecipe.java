// Stand-in for Thaumcraft's InfusionRecipe: a plain stand-in, an infusion making a stack (or something else, such as
// an enchantment) from aspects.
package thaumcraft.api.crafting;

import thaumcraft.api.aspects.AspectList;

public class InfusionRecipe {
    private final Object recipeOutput;
    public final AspectList aspects;

    public InfusionRecipe(Object result, AspectList aspects) {
        this.recipeOutput = result;
        this.aspects = aspects;
    }

    public Object getRecipeOutput() {
        return recipeOutput;
    }
}
