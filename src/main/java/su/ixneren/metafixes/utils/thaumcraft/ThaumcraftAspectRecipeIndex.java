/*
 * Caches recipe lookups by output item between begin() and end(), so repeated queries in that
 * window avoid rescanning the full crafting and Thaumcraft recipe lists. While inactive, each
 * getter passes straight through to CraftingManager or ThaumcraftApi. While active, the crafting
 * index and the three Thaumcraft indexes are built lazily on first use and kept until begin() or
 * end() clears them.
 */
package su.ixneren.metafixes.utils.thaumcraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import lombok.experimental.UtilityClass;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.crafting.CrucibleRecipe;
import thaumcraft.api.crafting.IArcaneRecipe;
import thaumcraft.api.crafting.InfusionRecipe;

@UtilityClass
public class ThaumcraftAspectRecipeIndex {

    /**
     * Selects indexed lookups over pass-through; only begin() and end() change it.
     */
    private static boolean active;
    /**
     * Null means not built yet; the maps are IdentityHashMaps, so Item keys are compared by
     * instance.
     */
    private static Map<Item, List<IRecipe>> craftingRecipes;
    private static Map<Item, List<IArcaneRecipe>> arcaneRecipes;
    /**
     * Inner maps key by output damage value, holding one recipe per item and damage pair.
     */
    private static Map<Item, Map<Integer, CrucibleRecipe>> crucibleRecipes;
    private static Map<Item, Map<Integer, InfusionRecipe>> infusionRecipes;

    public static void begin() {
        active = true;
        // Clearing drops any index from an earlier session so recipes registered since then are
        // seen.
        clear();
    }

    public static void end() {
        active = false;
        clear();
    }

    /**
     * Inactive, this returns the whole recipe list rather than recipes for item, so callers must
     * still filter by output; active, only recipes whose output is item come back.
     */
    public static List<IRecipe> getCraftingRecipes(CraftingManager manager, Item item) {
        if (!active) {
            return manager.func_77592_b();
        }

        if (craftingRecipes == null) {
            craftingRecipes = new IdentityHashMap<>();
            for (IRecipe recipe : manager.func_77592_b()) {
                if (recipe == null) {
                    continue;
                }
                ItemStack output = recipe.func_77571_b();
                // Skips null outputs and items for which Item.func_150891_b gives zero or less.
                if (output == null || output.func_77973_b() == null || Item.func_150891_b(output.func_77973_b()) <= 0) {
                    continue;
                }
                addRecipe(craftingRecipes, output.func_77973_b(), recipe);
            }
        }

        // Items with no recipes get the shared empty list, which callers must not modify.
        return craftingRecipes.getOrDefault(item, Collections.emptyList());
    }

    public static List<IArcaneRecipe> getArcaneRecipes(Item item) {
        if (!active) {
            return ThaumcraftApi.getArcanaRecipes();
        }

        // All three Thaumcraft indexes are built together, so the first arcane lookup also indexes
        // crucible and infusion recipes.
        ensureThaumcraftRecipes();
        return arcaneRecipes.getOrDefault(item, Collections.emptyList());
    }

    public static CrucibleRecipe getCrucibleRecipe(ItemStack stack) {
        if (!active) {
            return ThaumcraftApi.getCrucibleRecipe(stack);
        }

        ensureThaumcraftRecipes();
        return getRecipe(crucibleRecipes, stack);
    }

    public static InfusionRecipe getInfusionRecipe(ItemStack stack) {
        if (!active) {
            return ThaumcraftApi.getInfusionRecipe(stack);
        }

        ensureThaumcraftRecipes();
        return getRecipe(infusionRecipes, stack);
    }

    private static void ensureThaumcraftRecipes() {
        // arcaneRecipes alone serves as the built flag because all three maps are assigned
        // together here and nulled together in clear().
        if (arcaneRecipes != null) {
            return;
        }

        arcaneRecipes = new IdentityHashMap<>();
        crucibleRecipes = new IdentityHashMap<>();
        infusionRecipes = new IdentityHashMap<>();

        for (IArcaneRecipe recipe : ThaumcraftApi.getArcanaRecipes()) {
            ItemStack output = recipe.getRecipeOutput();
            if (output == null || output.func_77973_b() == null) {
                continue;
            }
            addRecipe(arcaneRecipes, output.func_77973_b(), recipe);
        }

        for (CrucibleRecipe recipe : ThaumcraftApi.getCrucibleRecipes()) {
            addStackRecipe(crucibleRecipes, recipe.getRecipeOutput(), recipe);
        }

        for (InfusionRecipe recipe : ThaumcraftApi.getInfusionRecipes()) {
            Object recipeOutput = recipe.getRecipeOutput();
            // Infusion recipes whose output is not an ItemStack are left out, so while active they
            // are never found.
            if (recipeOutput instanceof ItemStack) {
                ItemStack itemStack = (ItemStack) recipeOutput;
                addStackRecipe(infusionRecipes, itemStack, recipe);
            }
        }
    }

    private static <T> void addRecipe(Map<Item, List<T>> index, Item item, T recipe) {
        index.computeIfAbsent(item, key -> new ArrayList<>()).add(recipe);
    }

    private static <T> void addStackRecipe(Map<Item, Map<Integer, T>> index, ItemStack output, T recipe) {
        if (output == null || output.func_77973_b() == null) {
            return;
        }
        // putIfAbsent keeps the first recipe registered for an item and damage; two crucible
        // recipes both yielding damage 3 of one item leave only the first.
        index.computeIfAbsent(output.func_77973_b(), key -> new HashMap<>()).putIfAbsent(output.func_77960_j(), recipe);
    }

    private static <T> T getRecipe(Map<Item, Map<Integer, T>> index, ItemStack stack) {
        // stack must be non-null; damage must match exactly, so a stack whose damage matches no
        // indexed output gets null.
        Map<Integer, T> recipesByMetadata = index.get(stack.func_77973_b());
        return recipesByMetadata == null ? null : recipesByMetadata.get(stack.func_77960_j());
    }

    private static void clear() {
        craftingRecipes = null;
        arcaneRecipes = null;
        crucibleRecipes = null;
        infusionRecipes = null;
    }
}
