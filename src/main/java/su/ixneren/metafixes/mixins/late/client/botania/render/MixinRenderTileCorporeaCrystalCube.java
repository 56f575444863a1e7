/*
 * Around each crystal cube render, the renderer's cached item entity is pointed at the rendered
 * tile's world, then detached again in a finally block. The entity therefore has a world only
 * during a render call, and holds none between calls or after a throw.
 */
package su.ixneren.metafixes.mixins.late.client.botania.render;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.tileentity.TileEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import vazkii.botania.client.render.tile.RenderTileCorporeaCrystalCube;

@Mixin(value = RenderTileCorporeaCrystalCube.class, remap = false)
public class MixinRenderTileCorporeaCrystalCube {

    @Shadow
    EntityItem entity;

    /**
     * Gives the cached item entity the tile's world while rendering and releases it afterwards.
     */
    @WrapMethod(method = "renderTileEntityAt", remap = true)
    private void metafixes$renderAndReleaseWorld(final TileEntity tile, final double x, final double y, final double z, final float partialTick,
        final Operation<Void> original) {
        try {
            // If the entity does not exist yet, the world assignment is skipped and the original
            // render runs without it.
            if (entity != null) {
                entity.field_70170_p = tile.func_145831_w();
            }

            original.call(tile, x, y, z, partialTick);
        } finally {
            // The field is read again here, so an entity created during the original call is also
            // detached.
            if (entity != null) {
                entity.field_70170_p = null;
            }
        }

    }
}
