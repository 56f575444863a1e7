/*
 * Wraps the plinth's tile entity renderer so that after each render, whether or not it throws, the
 * static ghost item entity's world field is set to null. The entity is static, so any world left
 * in it would stay reachable.
 */
package su.ixneren.metafixes.mixins.late.client.bloodmagic;

import WayofTime.alchemicalWizardry.common.renderer.block.RenderPlinth;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.tileentity.TileEntity;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = RenderPlinth.class, remap = false)
public class MixinRenderPlinth {

    @Shadow
    @Dynamic
    @Final
    private static EntityItem ghostEntityItem;

    /**
     * Remapping is re-enabled here because renderTileEntityAt comes from the vanilla renderer base
     * class.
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
            // Placed in finally so a throwing render cannot leave the world attached.
            ghostEntityItem.field_70170_p = null;
        }
    }
}
