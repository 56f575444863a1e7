// Stand-in for DragonsRadioMod's ModRadioBlock: a plain stand-in keeping the streams playing on this client.
// killAllStreams stops them all, as when the player leaves a world.
package eu.thesociety.DragonbornSR.DragonsRadioMod;

import eu.thesociety.DragonbornSR.DragonsRadioMod.player.MP3Player;

import java.util.ArrayList;
import java.util.List;

public class ModRadioBlock {
    public static List<MP3Player> playerList = new ArrayList<>();

    public static void killAllStreams() {
        for (MP3Player player : playerList) {
            player.stop();
        }
        playerList.clear();
    }
}
