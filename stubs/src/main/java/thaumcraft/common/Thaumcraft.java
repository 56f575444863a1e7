// Stand-in for Thaumcraft's mod class: a plain stand-in. On the client it registers its particle engine on Forge's
// bus; its post-init gives items their aspects.
package thaumcraft.common;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;

import net.minecraftforge.common.MinecraftForge;

import thaumcraft.client.fx.ParticleEngine;
import thaumcraft.common.config.ConfigAspects;

@Mod(modid = "Thaumcraft")
public class Thaumcraft {
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        if (FMLCommonHandler.instance().getSide().isClient()) {
            MinecraftForge.EVENT_BUS.register(ParticleEngine.instance);
        }
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        ConfigAspects.init();
    }
}
