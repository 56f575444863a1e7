/*
 * Gives the obelisk renderer's EntityItem the world passed to renderItemStack only for the length
 * of that call, then sets it back to null. A null ei skips both steps and goes straight to the
 * original.
 */
package su.ixneren.metafixes.mixins.late.client.enderio;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import crazypants.enderio.machine.obelisk.ObeliskSpecialRenderer;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = ObeliskSpecialRenderer.class, remap = false)
public class MixinObeliskSpecialRenderer {

    @Shadow
    private EntityItem ei;

    @WrapMethod(method = "renderItemStack")
    private void metafixes$withRenderWorld(TileEntity tile, World world, double x, double y, double z, float tick, Operation<Void> original) {
        if (ei != null)
            ei.field_70170_p = world;
        try {
            original.call(tile, world, x, y, z, tick);
        } finally {
            // This re-checks ei instead of reusing the first test, so an ei assigned during the
            // original call is also cleared.
            if (ei != null)
                ei.field_70170_p = null;
        }
    }

}
