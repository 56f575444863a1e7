/*
 * Cancels BlockSpike.onBlockPlacedBy at its start, so none of the original placement code runs for
 * any placer, world position or item stack; placing the block itself is not affected by this
 * injection.
 */
package su.ixneren.metafixes.mixins.late.common.extrautils;

import com.rwtema.extrautils.block.BlockSpike;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BlockSpike.class)
public class MixinBlockSpike {

    @Inject(
        method = "onBlockPlacedBy",
        cancellable = true,
        at = @At("HEAD"))
    private void fixMLB_827(World world, int x, int y, int z, EntityLivingBase player,
        ItemStack stack, CallbackInfo ci) {
        ci.cancel();
    }
}
