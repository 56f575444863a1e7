// Stand-in for Carpenter's Blocks's mod class: a plain stand-in that makes the mod count as installed and registers
// the mod's event handler.
package com.carpentersblocks;

import com.carpentersblocks.util.handler.EventHandler;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "CarpentersBlocks")
public class CarpentersBlocks {
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new EventHandler());
    }
}
