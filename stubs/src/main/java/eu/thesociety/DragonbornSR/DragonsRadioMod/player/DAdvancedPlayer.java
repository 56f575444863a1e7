// Stand-in for DragonsRadioMod's DAdvancedPlayer: a plain stand-in of the stream decoder. play decodes frame after
// frame until the stream ends or the player is closed; nothing is heard.
package eu.thesociety.DragonbornSR.DragonsRadioMod.player;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.world.World;

public class DAdvancedPlayer {
    private final InputStream stream;
    private World world;
    private volatile boolean closed;

    public DAdvancedPlayer(InputStream stream) {
        this.stream = stream;
    }

    public void setID(World world, int x, int y, int z) {
        this.world = world;
    }

    /** The stand-in sends no playback events, so the listener is not kept. */
    public void setPlayBackListener(MP3Player listener) {
    }

    public void play() throws IOException {
        while (decodeFrame()) {
            // One frame decoded.
        }
    }

    /** Reads one frame; false at the end of the stream or once closed. */
    protected boolean decodeFrame() throws IOException {
        return !closed && stream.read(new byte[418]) > 0;
    }

    public void close() {
        closed = true;
        try {
            stream.close();
        } catch (IOException ignored) {
            // Already gone.
        }
    }
}
