/*
 * Wraps RenderAnalyzer.render so the shadowed dummyEntityItem does not keep a world between
 * renders: the original render runs unchanged, and a finally block then sets the item's
 * field_70170_p to null.
 */
package su.ixneren.metafixes.mixins.late.client.forestry;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import forestry.core.render.RenderAnalyzer;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = RenderAnalyzer.class, remap = false)
public class MixinRenderAnalyzer {

    @Shadow
    @Final
    private EntityItem dummyEntityItem;

    @WrapMethod(method = "render")
    private void metafixes$renderAndReleaseWorld(ItemStack itemstack, World world, ForgeDirection orientation,
                                                 double x, double y, double z, Operation<Void> original) {
        try {
            original.call(itemstack, world, orientation, x, y, z);
        } finally {
            // dummyEntityItem is final, so the same entity object is reused across calls, and
            // clearing its field_70170_p here happens even when rendering threw.
            dummyEntityItem.field_70170_p = null;
        }
    }
}
