// Stand-in for Et Futurum's mod class: a plain stand-in that makes the mod count as installed. At pre-init it
// registers its interact handler on Forge's bus.
package ganymedes01.etfuturum;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import ganymedes01.etfuturum.core.handlers.ServerEventHandler;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "etfuturum")
public class EtFuturum {
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new ServerEventHandler());
    }
}
