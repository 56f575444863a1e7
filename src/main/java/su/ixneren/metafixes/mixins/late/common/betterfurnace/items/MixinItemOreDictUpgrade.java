/*
 * Cancels the ore-dictionary upgrade item's right-click handler at its head and hands back the
 * held stack unchanged, so right-clicking the item does nothing.
 */
package su.ixneren.metafixes.mixins.late.common.betterfurnace.items;

import at.flabs.betterfurnaces.upgrades.ItemOreDictUpgrade;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemOreDictUpgrade.class)
public class MixinItemOreDictUpgrade {

    @Inject(
        method = "onItemRightClick",
        at = @At("HEAD"),
        cancellable = true)
    private void injectOnItemRightClick(ItemStack stack, World world, EntityPlayer player,
        CallbackInfoReturnable<ItemStack> ci) {
        // Setting a return value on a cancellable callback also cancels the method, so none of the
        // original body runs.
        ci.setReturnValue(stack);
    }
}
