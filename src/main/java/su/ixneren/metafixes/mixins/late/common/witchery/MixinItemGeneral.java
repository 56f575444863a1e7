/*
 * Cancels right-click use and eating of the sleeping brew and the sleeping apple by ending the
 * item's handler at its start; every other item of this class runs its original code.
 */
package su.ixneren.metafixes.mixins.late.common.witchery;

import com.emoniph.witchery.Witchery;
import com.emoniph.witchery.item.ItemGeneral;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemGeneral.class)
public class MixinItemGeneral {

    @Inject(method = { "onItemRightClick", "onEaten" }, at = @At("HEAD"), cancellable = true)
    private void disableDreamWorldItems(ItemStack itemStack, World world, EntityPlayer player,
        CallbackInfoReturnable<ItemStack> cir) {
        if (Witchery.Items.GENERIC.itemBrewOfSleeping
            .isMatch(itemStack)
            || Witchery.Items.GENERIC.itemSleepingApple.isMatch(itemStack)) {
            // Setting the return value to the same stack cancels the original body, so nothing is
            // consumed and no effect happens, while the player keeps the item unchanged.
            cir.setReturnValue(itemStack);
        }
    }

}
