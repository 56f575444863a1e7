/*
 * Wraps the pedestal's tile entity renderer so that after each render, even one that throws, the
 * static ghost item entity's world field is reset to null. Without this, the static entity keeps
 * the last rendered world reachable between frames and after unload.
 */
package su.ixneren.metafixes.mixins.late.client.bloodmagic;

import WayofTime.alchemicalWizardry.common.renderer.block.RenderPedestal;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.tileentity.TileEntity;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = RenderPedestal.class, remap = false)
public class MixinRenderPedestal {

    @Shadow
    @Dynamic
    @Final
    private static EntityItem ghostEntityItem;

    /**
     * renderTileEntityAt is a vanilla method, so it is remapped although the class-level mixin is
     * not.
     */
    @WrapMethod(method = "renderTileEntityAt", remap = true)
    private void metafixes$renderAndReleaseWorld(
            final TileEntity te,
            final double x,
            final double y,
            final double z,
            final float partialTicks,
            final Operation<Void> original) {
        try {
            original.call(te, x, y, z, partialTicks);
        } finally {
            // Runs in finally, so the reference is dropped even if the original render fails.
            ghostEntityItem.field_70170_p = null;
        }
    }
}
