// Stand-in for DragonsRadioMod's MP3Player: a plain stand-in of one radio stream, run on its own thread. run connects
// to the stream URL and plays it; a link that fails is reported to the server and in chat. stop closes the playing
// decoder.
package eu.thesociety.DragonbornSR.DragonsRadioMod.player;

import eu.thesociety.DragonbornSR.DragonsRadioMod.network.Message.MessageTERadioBlock;
import eu.thesociety.DragonbornSR.DragonsRadioMod.network.PacketHandler;

import java.net.URL;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

public class MP3Player implements Runnable {
    private String streamURL;
    private DAdvancedPlayer player;
    private World world;
    private int x;
    private int y;
    private int z;

    public MP3Player(String streamURL, World world, int x, int y, int z) {
        this.streamURL = streamURL;
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void run() {
        try {
            player = new DAdvancedPlayer(new URL(streamURL).openConnection().getInputStream());
            player.setID(world, x, y, z);
            player.setPlayBackListener(this);
            player.play();
        } catch (Exception e) {
            PacketHandler.INSTANCE.sendToServer(new MessageTERadioBlock(x, y, z, world, streamURL, false, 0.1F, 1));
            Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentTranslation("msg.invalid_link"));
        }
    }

    public void stop() {
        if (player != null) {
            player.close();
        }
    }
}
