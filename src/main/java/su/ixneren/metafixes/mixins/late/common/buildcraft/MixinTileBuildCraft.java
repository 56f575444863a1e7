/*
 * Short-circuits BuildCraft's neighbour tile lookup for the UNKNOWN direction, answering null
 * before the original method body runs. Every real direction is left to the original code.
 */
package su.ixneren.metafixes.mixins.late.common.buildcraft;

import buildcraft.core.lib.block.TileBuildCraft;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = TileBuildCraft.class, remap = false)
public class MixinTileBuildCraft {

    @Inject(method = "getTile", at = @At("HEAD"), cancellable = true)
    private void injectGetTile(ForgeDirection direction, CallbackInfoReturnable<TileEntity> cir) {
        // Setting a return value cancels getTile at its head, so nothing after the injection point
        // runs for UNKNOWN.
        if (direction == ForgeDirection.UNKNOWN) {
            cir.setReturnValue(null);
        }
    }
}
