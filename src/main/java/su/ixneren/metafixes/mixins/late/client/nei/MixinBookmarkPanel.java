/*
 * Adds two guards to BookmarkPanel: addItem returns false when the stack converts to null NBT, and
 * calculateBounds returns an empty Rectangle4i while no GUI container is open.
 */
package su.ixneren.metafixes.mixins.late.client.nei;

import codechicken.lib.vec.Rectangle4i;
import codechicken.nei.BookmarkPanel;
import codechicken.nei.NEIClientUtils;
import codechicken.nei.recipe.Recipe;
import codechicken.nei.recipe.StackInfo;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = BookmarkPanel.class, remap = false)
public class MixinBookmarkPanel {

    @Inject(
        method = "addItem(Lnet/minecraft/item/ItemStack;Lcodechicken/nei/recipe/Recipe$RecipeId;I)Z",
        at = @At(
            value = "INVOKE",
            target = "Lcodechicken/nei/recipe/StackInfo;itemStackToNBT(Lnet/minecraft/item/ItemStack;)Lnet/minecraft/nbt/NBTTagCompound;",
            shift = At.Shift.AFTER
        ),
        cancellable = true
    )
    public void fixNPE(ItemStack itemStack, Recipe.RecipeId recipeId, int groupId, CallbackInfoReturnable<Boolean> cir) {
        // The injection point sits after the original itemStackToNBT call but does not receive its
        // result, so the stack is converted a second time here to test it.
        NBTTagCompound nbt = StackInfo.itemStackToNBT(itemStack);

        if (nbt == null) {
            // Setting a return value cancels addItem, so no bookmark entry is built from a stack
            // without NBT.
            cir.setReturnValue(false);
        }
    }

    @Inject(
        method = "calculateBounds",
        at = @At("HEAD"),
        cancellable = true
    )
    public void fixGuiContainerNPE(CallbackInfoReturnable<Rectangle4i> cir) {
        if (NEIClientUtils.getGuiContainer() == null) {
            cir.setReturnValue(new Rectangle4i());
        }
    }
}
