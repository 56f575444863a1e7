// Stand-in for DragonsRadioMod's MessageTERadioBlock (a radio's state, sent to the server): a plain stand-in; its
// fields are never read in this JVM.
package eu.thesociety.DragonbornSR.DragonsRadioMod.network.Message;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import net.minecraft.world.World;

public class MessageTERadioBlock implements IMessage {
    public MessageTERadioBlock(int x, int y, int z, World world, String streamURL, boolean playing, float volume, int type) {
    }
}
