/*
 * Sets the travel anchor renderer's EntityItem to the tile's world, read through func_145831_w,
 * only while renderLabel draws. It is nulled afterwards even if the label render throws, and a
 * null ei skips both steps.
 */
package su.ixneren.metafixes.mixins.late.client.enderio;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import crazypants.enderio.api.teleport.ITravelAccessable;
import crazypants.enderio.teleport.anchor.TravelEntitySpecialRenderer;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.tileentity.TileEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = TravelEntitySpecialRenderer.class, remap = false)
public class MixinTravelEntitySpecialRenderer {

    @Shadow
    private EntityItem ei;

    @WrapMethod(method = "renderLabel")
    private void metafixes$withRenderWorld(TileEntity tile, double x, double y, double z, ITravelAccessable travelAccessable, double distSqAway, Operation<Void> original) {
        // tile must be non-null whenever ei is set, because func_145831_w is called on it.
        if (ei != null)
            ei.field_70170_p = tile.func_145831_w();
        try {
            original.call(tile, x, y, z, travelAccessable, distSqAway);
        } finally {
            // ei is checked again, so an ei assigned during the call is cleared as well.
            if (ei != null)
                ei.field_70170_p = null;
        }
    }

}
