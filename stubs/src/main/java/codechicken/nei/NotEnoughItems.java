// Stand-in for NotEnoughItems's mod class: a plain stand-in that makes the mod count as installed. On the client it
// registers NEI's ClientHandler on Forge's bus.
package codechicken.nei;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "NotEnoughItems")
public class NotEnoughItems {
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        if (FMLCommonHandler.instance().getSide().isClient()) {
            MinecraftForge.EVENT_BUS.register(ClientHandler.instance());
        }
    }
}
