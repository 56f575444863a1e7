// Stand-in for EnderIO's WailaCompat: a plain stand-in, EnderIO's Waila tooltip provider.
package crazypants.enderio.waila;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;

import net.minecraft.item.ItemStack;

public class WailaCompat {
    private static IWailaDataAccessor _accessor;

    public List<String> getWailaBody(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config) {
        _accessor = accessor;
        return currenttip;
    }
}
