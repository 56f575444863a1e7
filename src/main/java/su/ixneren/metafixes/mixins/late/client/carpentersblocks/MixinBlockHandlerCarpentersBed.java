/*
 * Wraps renderCarpentersBlock on the bed handler and sets the head and foot tile entity fields to
 * null once the call finishes, whether normally or by exception, so the handler keeps no tile
 * entities from one bed render to the next.
 */
package su.ixneren.metafixes.mixins.late.client.carpentersblocks;

import com.carpentersblocks.renderer.BlockHandlerCarpentersBed;
import com.carpentersblocks.tileentity.TEBase;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = BlockHandlerCarpentersBed.class, remap = false)
public class MixinBlockHandlerCarpentersBed {

    @Shadow
    private TEBase TE_head;

    @Shadow
    private TEBase TE_foot;

    @WrapMethod(method = "renderCarpentersBlock")
    private void metafixes$renderAndReleaseBed(
        int x, int y, int z,
        Operation<Void> original
    ) {
        try {
            original.call(x, y, z);
        } finally {
            TE_head = null;
            TE_foot = null;
        }
    }
}
