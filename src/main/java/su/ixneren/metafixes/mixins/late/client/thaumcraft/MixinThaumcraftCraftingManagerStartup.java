/*
 * Redirects recipe lookups in four of ThaumcraftCraftingManager's tag-generation methods to
 * ThaumcraftAspectRecipeIndex, which MixinThaumcraftAspectRecipeIndex opens around
 * ConfigAspects.init. The crucible and infusion lookups by stack, the crafting recipe list and the
 * arcane recipe list are each replaced by the index's answer. The list lookups also receive the
 * item being tagged. Each handler takes the enclosing method's item, meta and history arguments
 * after the call's own arguments, as Mixin redirects allow, even where only item is used.
 */
package su.ixneren.metafixes.mixins.late.client.thaumcraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import su.ixneren.metafixes.utils.thaumcraft.ThaumcraftAspectRecipeIndex;

import thaumcraft.api.crafting.CrucibleRecipe;
import thaumcraft.api.crafting.InfusionRecipe;
import thaumcraft.common.lib.crafting.ThaumcraftCraftingManager;

@Mixin(value = ThaumcraftCraftingManager.class, remap = false)
public abstract class MixinThaumcraftCraftingManagerStartup {

    @Redirect(method = "generateTagsFromCrucibleRecipes", at = @At(value = "INVOKE", target = "Lthaumcraft/api/ThaumcraftApi;getCrucibleRecipe(Lnet/minecraft/item/ItemStack;)Lthaumcraft/api/crafting/CrucibleRecipe;"))
    private static CrucibleRecipe metafixes$getIndexedCrucibleRecipe(
        ItemStack stack,
        Item item,
        int meta,
        ArrayList<List> history) {
        // The original ThaumcraftApi lookup is not called; whatever the index returns for stack,
        // null included, reaches the caller.
        return ThaumcraftAspectRecipeIndex.getCrucibleRecipe(stack);
    }

    /**
     * remap = true on the target because getRecipeList is a Minecraft method whose name needs
     * mapping, while the rest of the mixin is unmapped.
     */
    @Redirect(method = "generateTagsFromCraftingRecipes", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/crafting/CraftingManager;getRecipeList()Ljava/util/List;", remap = true))
    private static List<IRecipe> metafixes$getIndexedCraftingRecipes(
        CraftingManager instance,
        Item item,
        int meta,
        ArrayList<List> history) {
        // The manager the original call was made on is passed along with the item.
        return ThaumcraftAspectRecipeIndex.getCraftingRecipes(instance, item);
    }

    /**
     * getArcanaRecipes is static with no parameters, so this handler has no receiver or call
     * arguments and starts with the captured ones.
     */
    @Redirect(method = "generateTagsFromArcaneRecipes", at = @At(value = "INVOKE", target = "Lthaumcraft/api/ThaumcraftApi;getArcanaRecipes()Ljava/util/List;"))
    private static List<?> metafixes$getIndexedArcaneRecipes(
        Item item,
        int meta,
        ArrayList<List> history) {
        return ThaumcraftAspectRecipeIndex.getArcaneRecipes(item);
    }

    @Redirect(method = "generateTagsFromInfusionRecipes", at = @At(value = "INVOKE", target = "Lthaumcraft/api/ThaumcraftApi;getInfusionRecipe(Lnet/minecraft/item/ItemStack;)Lthaumcraft/api/crafting/InfusionRecipe;"))
    private static InfusionRecipe metafixes$getIndexedInfusionRecipe(
        ItemStack stack,
        Item item,
        int meta,
        ArrayList<List> history) {
        // Like the crucible redirect, this replaces the lookup by stack outright.
        return ThaumcraftAspectRecipeIndex.getInfusionRecipe(stack);
    }
}
