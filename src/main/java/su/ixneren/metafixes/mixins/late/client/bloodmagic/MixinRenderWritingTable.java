/*
 * Wraps the writing table's tile entity renderer so that after each render, including one that
 * throws, the static ghost item entity's world field is cleared. A world left in that static
 * entity would outlive the frame and could outlive the world itself.
 */
package su.ixneren.metafixes.mixins.late.client.bloodmagic;

import WayofTime.alchemicalWizardry.common.renderer.block.RenderWritingTable;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.tileentity.TileEntity;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = RenderWritingTable.class, remap = false)
public class MixinRenderWritingTable {

    @Shadow
    @Dynamic
    @Final
    private static EntityItem ghostEntityItem;

    /**
     * renderTileEntityAt is a vanilla name, so this injector remaps even though the class-level
     * mixin does not.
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
            // Cleared in finally so exceptions from the original render still release the world.
            ghostEntityItem.field_70170_p = null;
        }
    }
}
