/*
 * Makes StackInfo's two-argument itemStackToNBT return null before any conversion work when the
 * stack or its func_77973_b result is null.
 */
package su.ixneren.metafixes.mixins.late.client.nei.recipe;

import codechicken.nei.recipe.StackInfo;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = StackInfo.class, remap = false)
public class MixinStackInfo {

    @Inject(
        method = "itemStackToNBT(Lnet/minecraft/item/ItemStack;Z)Lnet/minecraft/nbt/NBTTagCompound;",
        at = @At("HEAD"),
        cancellable = true
    )
    private static void fixNPE(ItemStack stack, boolean saveStackSize, CallbackInfoReturnable<NBTTagCompound> cir) {
        // The null stack test comes first so func_77973_b is never called on null; callers must
        // handle a null result.
        if (stack == null || stack.func_77973_b() == null) {
            cir.setReturnValue(null);
        }
    }
}
