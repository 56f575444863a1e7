// Stand-in for Thaumcraft's ThaumcraftCraftingManager: a plain stand-in generating an item's aspects from the recipes
// that make it: a crucible, arcane or infusion recipe's own aspects, a crafting recipe's ingredients' aspects.
package thaumcraft.common.lib.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapelessRecipes;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.ThaumcraftApiHelper;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.crafting.CrucibleRecipe;
import thaumcraft.api.crafting.IArcaneRecipe;
import thaumcraft.api.crafting.InfusionRecipe;

public class ThaumcraftCraftingManager {
    public static AspectList generateTags(Item item, int meta) {
        return generateTags(item, meta, new ArrayList<>());
    }

    /** The known aspects of the item, else those of its recipes, culled; the history stops a recipe loop. */
    public static AspectList generateTags(Item item, int meta, ArrayList<List> history) {
        List<Object> key = ThaumcraftApi.key(new ItemStack(item, 1, meta));
        AspectList known = ThaumcraftApi.objectTags.get(key);
        if (known != null || history.contains(key)) {
            return known == null ? new AspectList() : known;
        }
        history.add(key);
        AspectList tags = new AspectList().add(generateTagsFromCrucibleRecipes(item, meta, history))
            .add(generateTagsFromArcaneRecipes(item, meta, history))
            .add(generateTagsFromInfusionRecipes(item, meta, history))
            .add(generateTagsFromCraftingRecipes(item, meta, history));
        history.remove(key);
        return ThaumcraftApiHelper.cullTags(tags);
    }

    private static AspectList generateTagsFromCrucibleRecipes(Item item, int meta, ArrayList<List> history) {
        CrucibleRecipe recipe = ThaumcraftApi.getCrucibleRecipe(new ItemStack(item, 1, meta));
        return recipe == null ? null : recipe.aspects;
    }

    private static AspectList generateTagsFromArcaneRecipes(Item item, int meta, ArrayList<List> history) {
        ItemStack wanted = new ItemStack(item, 1, meta);
        for (IArcaneRecipe recipe : ThaumcraftApi.getArcanaRecipes()) {
            if (ThaumcraftApi.makes(recipe.getRecipeOutput(), wanted)) {
                return recipe.getAspects();
            }
        }
        return null;
    }

    private static AspectList generateTagsFromInfusionRecipes(Item item, int meta, ArrayList<List> history) {
        InfusionRecipe recipe = ThaumcraftApi.getInfusionRecipe(new ItemStack(item, 1, meta));
        return recipe == null ? null : recipe.aspects;
    }

    private static AspectList generateTagsFromCraftingRecipes(Item item, int meta, ArrayList<List> history) {
        ItemStack wanted = new ItemStack(item, 1, meta);
        for (IRecipe recipe : CraftingManager.func_77594_a().func_77592_b()) {
            // Only shapeless recipes are read in this stub, unlike Thaumcraft, which also reads
            // shaped and ore dictionary recipes.
            if (ThaumcraftApi.makes(recipe.func_77571_b(), wanted) && recipe instanceof ShapelessRecipes shapeless) {
                AspectList tags = new AspectList();
                for (ItemStack ingredient : shapeless.field_77579_b) {
                    tags.add(generateTags(ingredient.func_77973_b(), ingredient.func_77960_j(), history));
                }
                return tags;
            }
        }
        return null;
    }
}
