// Stand-in for Thaumcraft's ThaumcraftApi: a plain stand-in keeping Thaumcraft's recipes (arcane, crucible and
// infusion, in the order they were added) and the aspects of objects.
package thaumcraft.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.item.ItemStack;

import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.crafting.CrucibleRecipe;
import thaumcraft.api.crafting.IArcaneRecipe;
import thaumcraft.api.crafting.InfusionRecipe;
import thaumcraft.common.lib.crafting.ThaumcraftCraftingManager;

public class ThaumcraftApi {
    private static final List<Object> craftingRecipes = new ArrayList<>();
    /** The aspects of each object, by its item and meta. */
    public static final Map<List<Object>, AspectList> objectTags = new ConcurrentHashMap<>();

    public static List<Object> getCraftingRecipes() {
        return craftingRecipes;
    }

    public static List<IArcaneRecipe> getArcanaRecipes() {
        return recipes(IArcaneRecipe.class);
    }

    public static List<CrucibleRecipe> getCrucibleRecipes() {
        return recipes(CrucibleRecipe.class);
    }

    public static List<InfusionRecipe> getInfusionRecipes() {
        return recipes(InfusionRecipe.class);
    }

    /** The first crucible recipe making the stack's item and meta. */
    public static CrucibleRecipe getCrucibleRecipe(ItemStack stack) {
        for (CrucibleRecipe recipe : getCrucibleRecipes()) {
            if (makes(recipe.getRecipeOutput(), stack)) {
                return recipe;
            }
        }
        return null;
    }

    /** The first infusion recipe making the stack's item and meta. */
    public static InfusionRecipe getInfusionRecipe(ItemStack stack) {
        for (InfusionRecipe recipe : getInfusionRecipes()) {
            if (makes(recipe.getRecipeOutput(), stack)) {
                return recipe;
            }
        }
        return null;
    }

    /** Gives the object the aspects Thaumcraft generates from its recipes, and the given ones. */
    public static void registerComplexObjectTag(ItemStack stack, AspectList aspects) {
        AspectList generated = ThaumcraftCraftingManager.generateTags(stack.func_77973_b(), stack.func_77960_j());
        objectTags.put(key(stack), new AspectList().add(generated).add(aspects));
    }

    public static List<Object> key(ItemStack stack) {
        return Arrays.asList(stack.func_77973_b(), stack.func_77960_j());
    }

    /** Whether a recipe's output is a stack of the wanted one's item and meta. */
    public static boolean makes(Object output, ItemStack wanted) {
        return output instanceof ItemStack stack && key(stack).equals(key(wanted));
    }

    private static <T> List<T> recipes(Class<T> type) {
        List<T> recipes = new ArrayList<>();
        for (Object recipe : craftingRecipes) {
            if (type.isInstance(recipe)) {
                recipes.add(type.cast(recipe));
            }
        }
        return recipes;
    }
}
