// Stand-in for TC Inventory Scanning's mod class: a plain stand-in. On the client its proxy follows the client ticks.
package net.blay09.mods.tcinventoryscan;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.blay09.mods.tcinventoryscan.client.ClientProxy;

@Mod(modid = "tcinventoryscan")
public class TCInventoryScanning {
    public static ClientProxy proxy;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        if (FMLCommonHandler.instance().getSide().isClient()) {
            proxy = new ClientProxy();
            FMLCommonHandler.instance().bus().register(proxy);
        }
    }
}
