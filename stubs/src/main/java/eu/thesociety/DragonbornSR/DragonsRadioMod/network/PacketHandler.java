// Stand-in for DragonsRadioMod's PacketHandler: a plain stand-in.
package eu.thesociety.DragonbornSR.DragonsRadioMod.network;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class PacketHandler {
    public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("DragonsRadioMod");
}
