/*
 * Wraps WailaCompat.getWailaBody so the static _accessor is set to null once each tooltip body is
 * built. The original list is returned unchanged. Because the field is static, the clearing
 * affects every holder of WailaCompat at once.
 */
package su.ixneren.metafixes.mixins.late.client.enderio;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import crazypants.enderio.waila.WailaCompat;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;

import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = WailaCompat.class, remap = false)
public class MixinWailaCompat {

    @Shadow
    private static IWailaDataAccessor _accessor;

    @WrapMethod(method = "getWailaBody")
    private List<String> metafixes$buildTooltipAndReleaseAccessor(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config, Operation<List<String>> original) {
        try {
            return original.call(itemStack, currenttip, accessor, config);
        } finally {
            // Placed in finally, so a failing tooltip build also leaves _accessor null.
            _accessor = null;
        }
    }

}
