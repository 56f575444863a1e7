// Stand-in for Thaumcraft's ConfigAspects: a plain stand-in. init() gives every item a recipe makes, and that has no
// aspects yet, the aspects Thaumcraft generates from its recipes.
package thaumcraft.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.crafting.CrucibleRecipe;
import thaumcraft.api.crafting.IArcaneRecipe;
import thaumcraft.api.crafting.InfusionRecipe;

public class ConfigAspects {
    /**
     * Thaumcraft gives vanilla and its own items fixed aspects here; this stub registers no fixed
     * aspects and only generates them from the recipes' outputs.
     */
    public static void init() {
        List<Object> made = new ArrayList<>();
        for (IRecipe recipe : CraftingManager.func_77594_a().func_77592_b()) {
            made.add(recipe.func_77571_b());
        }
        for (IArcaneRecipe recipe : ThaumcraftApi.getArcanaRecipes()) {
            made.add(recipe.getRecipeOutput());
        }
        for (CrucibleRecipe recipe : ThaumcraftApi.getCrucibleRecipes()) {
            made.add(recipe.getRecipeOutput());
        }
        for (InfusionRecipe recipe : ThaumcraftApi.getInfusionRecipes()) {
            made.add(recipe.getRecipeOutput());
        }
        for (Object output : made) {
            if (output instanceof ItemStack stack && !ThaumcraftApi.objectTags.containsKey(ThaumcraftApi.key(stack))) {
                ThaumcraftApi.registerComplexObjectTag(stack, new AspectList());
            }
        }
    }
}
