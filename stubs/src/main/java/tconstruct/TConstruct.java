// Stand-in for Tinkers' Construct's mod class: a plain stand-in that makes the mod count as installed. At init the
// client registers its vanilla inventory tab.
package tconstruct;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import tconstruct.client.tabs.InventoryTabVanilla;
import tconstruct.client.tabs.TabRegistry;

@Mod(modid = "TConstruct")
public class TConstruct {
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        if (FMLCommonHandler.instance().getSide().isClient()) {
            TabRegistry.registerTab(new InventoryTabVanilla());
        }
    }
}
