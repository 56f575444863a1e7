// Stand-in for MineFactory Reloaded's mod class: a plain stand-in that makes the mod count as installed. At init the
// client sets up its client handler.
package powercrystals.minefactoryreloaded;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;

@Mod(modid = "MineFactoryReloaded")
public class MineFactoryReloadedCore {
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        if (FMLCommonHandler.instance().getSide().isClient()) {
            MineFactoryReloadedClient.init();
        }
    }
}
