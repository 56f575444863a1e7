/*
 * Wraps the altar's tile entity renderer so that after each render, even one that throws, the
 * static item entity's world field is nulled. Otherwise that static field would keep a reference
 * to the last rendered world.
 */
package su.ixneren.metafixes.mixins.late.client.bloodmagic;

import WayofTime.alchemicalWizardry.common.renderer.block.TEAltarRenderer;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.tileentity.TileEntity;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = TEAltarRenderer.class, remap = false)
public class MixinTEAltarRenderer {

    @Shadow
    @Dynamic
    @Final
    private static EntityItem item;

    /**
     * remap is true because the target method name belongs to the vanilla renderer base class.
     */
    @WrapMethod(method = "renderTileEntityAt", remap = true)
    private void metafixes$renderAndReleaseWorld(final TileEntity te, final double x, final double y, final double z,
            final float partialTicks, final Operation<Void> original) {
        try {
            original.call(te, x, y, z, partialTicks);
        } finally {
            // Only this one static entity is shadowed and cleared.
            item.field_70170_p = null;
        }
    }
}
