// Stand-in for metalib's RegistryUtils (the maker's library, not served): a plain stand-in.
package su.ixneren.lib.utils;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraftforge.common.MinecraftForge;

public class RegistryUtils {
    /** Registers the handler on FML's bus and on Forge's event bus. */
    public static void registerEventHandler(Object handler) {
        FMLCommonHandler.instance().bus().register(handler);
        MinecraftForge.EVENT_BUS.register(handler);
    }
}
