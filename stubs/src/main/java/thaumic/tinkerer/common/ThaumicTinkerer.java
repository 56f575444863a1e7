// Stand-in for Thaumic Tinkerer's mod class: a plain stand-in. Its pre-init registers its items and the warp gate's
// teleport message, handled on the server.
package thaumic.tinkerer.common;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import thaumic.tinkerer.common.item.kami.ItemSkyPearl;
import thaumic.tinkerer.common.item.kami.foci.ItemFocusRecall;
import thaumic.tinkerer.common.network.packet.kami.PacketWarpGateTeleport;
import thaumic.tinkerer.common.registry.TTRegistry;

@Mod(modid = "ThaumicTinkerer")
public class ThaumicTinkerer {
    public static final TTRegistry registry = new TTRegistry();
    public static final SimpleNetworkWrapper netHandler = new SimpleNetworkWrapper("ThaumicTinkerer");

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        registry.register(new ItemSkyPearl());
        registry.register(new ItemFocusRecall());
        netHandler.registerMessage(PacketWarpGateTeleport.class, PacketWarpGateTeleport.class, 0, Side.SERVER);
    }
}
