// Stand-in for Extra Utilities's mod class: a plain stand-in that makes the mod count as installed and registers the
// mod's server event handler.
package com.rwtema.extrautils;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "ExtraUtilities")
public class ExtraUtils {
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new EventHandlerServer());
    }
}
