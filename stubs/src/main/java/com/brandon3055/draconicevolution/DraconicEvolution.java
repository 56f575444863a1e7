// Stand-in for Draconic Evolution's mod class: a plain stand-in that makes the mod count as installed. At pre-init it
// opens its network with the contributor packet's handler on both sides, starts the contributor handler and passes
// each player log-in to it.
package com.brandon3055.draconicevolution;

import com.brandon3055.draconicevolution.common.handler.ContributorHandler;
import com.brandon3055.draconicevolution.common.network.ContributorPacket;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

@Mod(modid = "DraconicEvolution")
public class DraconicEvolution {
    public static SimpleNetworkWrapper network;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        network = new SimpleNetworkWrapper("DraconicEvolution");
        network.registerMessage(ContributorPacket.Handler.class, ContributorPacket.class, 0, Side.CLIENT);
        network.registerMessage(ContributorPacket.Handler.class, ContributorPacket.class, 0, Side.SERVER);
        ContributorHandler.init();
        FMLCommonHandler.instance().bus().register(this);
    }

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        ContributorHandler.onPlayerLogin(event);
    }
}
