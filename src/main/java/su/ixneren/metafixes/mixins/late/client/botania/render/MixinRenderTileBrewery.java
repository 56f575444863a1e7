/*
 * Wraps the brewery tile renderer so its brewery field is set to null after each render call,
 * whether the original returns normally or throws. The renderer therefore holds no tile reference
 * between calls.
 */
package su.ixneren.metafixes.mixins.late.client.botania.render;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.tileentity.TileEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import vazkii.botania.client.render.tile.RenderTileBrewery;
import vazkii.botania.common.block.tile.TileBrewery;

@Mixin(value = RenderTileBrewery.class, remap = false)
public class MixinRenderTileBrewery {

    /**
     * Shadow of the renderer's own brewery field; this wrapper only ever writes null to it.
     */
    @Shadow
    public TileBrewery brewery;

    /**
     * Releases the cached brewery after rendering, even if rendering throws.
     */
    @WrapMethod(method = "renderTileEntityAt", remap = true)
    private void metafixes$renderAndReleaseBrewery(final TileEntity tile, final double x, final double y, final double z,
        final float partialTick, final Operation<Void> original) {
        try {
            original.call(tile, x, y, z, partialTick);
        } finally {
            // In finally, so the reference is dropped even when original.call throws; the
            // exception still propagates after the reset.
            this.brewery = null;
        }

    }
}
