/*
 * Wraps the calcinator's tile entity renderer so that after each render, including one that
 * throws, both static ghost item entities have their world field set back to null. Because the
 * fields are static, they would otherwise keep the last rendered world reachable after that world
 * unloads.
 */
package su.ixneren.metafixes.mixins.late.client.bloodmagic;

import WayofTime.alchemicalWizardry.common.renderer.block.RenderAlchemicCalcinator;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.tileentity.TileEntity;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = RenderAlchemicCalcinator.class, remap = false)
public class MixinRenderAlchemicCalcinator {

    /**
     * The target's static item entity, shared by every render call.
     */
    @Shadow
    @Dynamic
    @Final
    private static EntityItem ghostEntityItem;

    @Shadow
    @Dynamic
    @Final
    private static EntityItem ghostEntityItem1;

    /**
     * The class-level remap is off, but renderTileEntityAt is a vanilla method name, so it must be
     * remapped here.
     */
    @WrapMethod(method = "renderTileEntityAt", remap = true)
    private void metafixes$renderAndReleaseWorld(
            final TileEntity te,
            final double x,
            final double y,
            final double z,
            final float partialTicks,
            final Operation<Void> original) {
        // The finally block clears the fields even when the original render throws.
        try {
            original.call(te, x, y, z, partialTicks);
        } finally {
            // Both ghost entities are cleared because the original render may have assigned a
            // world to either.
            ghostEntityItem.field_70170_p = null;
            ghostEntityItem1.field_70170_p = null;
        }
    }
}
