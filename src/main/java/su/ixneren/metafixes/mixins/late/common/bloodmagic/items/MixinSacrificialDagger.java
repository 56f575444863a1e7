/*
 * Cancels SacrificialDagger.onItemRightClick before it runs when player.func_110143_aJ() is 2F or
 * below, returning the unchanged stack. Above that value the original method proceeds normally.
 */
package su.ixneren.metafixes.mixins.late.common.bloodmagic.items;

import WayofTime.alchemicalWizardry.common.items.SacrificialDagger;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SacrificialDagger.class)
public class MixinSacrificialDagger {

    // Prevent using the dagger at one heart or less
    @Inject(
            method = {"onItemRightClick"},
            at = {@At("HEAD")},
            cancellable = true)
    public void onItemRightClick(
            ItemStack stack,
            World world,
            EntityPlayer player,
            CallbackInfoReturnable<ItemStack> cir) {
        // The bound is inclusive: exactly 2F blocks use, while 2.5F lets the original method run.
        if (player.func_110143_aJ() <= 2F) {
            // Setting the return value ends the call here, so none of the dagger's own logic
            // executes for this click.
            cir.setReturnValue(stack);
        }
    }
}
