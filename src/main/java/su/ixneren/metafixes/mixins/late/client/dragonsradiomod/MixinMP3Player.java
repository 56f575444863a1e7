/*
 * Replaces the radio stream thread's body and its stop, so a stream opened for one world never
 * plays after the client leaves that world or after stop is called. run checks the current-stream
 * condition before connecting, after connecting, and under the object lock before publishing the
 * new decoder. stop sets the flag and reads the published decoder under the same lock. So either
 * stop sees the decoder and closes it, or run sees the flag and never starts playback.
 */
package su.ixneren.metafixes.mixins.late.client.dragonsradiomod;

import eu.thesociety.DragonbornSR.DragonsRadioMod.network.Message.MessageTERadioBlock;
import eu.thesociety.DragonbornSR.DragonsRadioMod.network.PacketHandler;
import eu.thesociety.DragonbornSR.DragonsRadioMod.player.DAdvancedPlayer;
import eu.thesociety.DragonbornSR.DragonsRadioMod.player.MP3Player;

import java.io.InputStream;
import java.net.URL;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = MP3Player.class, remap = false)
public class MixinMP3Player {

    @Shadow private String streamURL;
    @Shadow private DAdvancedPlayer player;
    @Shadow private World world;
    @Shadow private int x;
    @Shadow private int y;
    @Shadow private int z;
    /**
     * volatile so that run, on its own thread, sees a stop made on another thread even in the
     * checks taken without the lock.
     */
    @Unique private volatile boolean metafixes$stopped;

    @Overwrite
    public void run() {
        if (!metafixes$isCurrentStream())
            return;

        try (InputStream in = new URL(streamURL).openConnection().getInputStream()) {
            if (!metafixes$isCurrentStream())
                return;

            DAdvancedPlayer activePlayer = new DAdvancedPlayer(in);
            try {
                activePlayer.setID(world, x, y, z);
                activePlayer.setPlayBackListener((MP3Player) (Object) this);

                synchronized (this) {
                    if (!metafixes$isCurrentStream())
                        return;
                    player = activePlayer;
                }

                activePlayer.play();
            } finally {
                // Runs whether play returns, throws, or run leaves early before publishing the
                // decoder, so the decoder is always closed.
                activePlayer.close();
            }
        } catch (Exception e) {
            Minecraft mc = Minecraft.func_71410_x();
            // The failure reply is scheduled on the client thread and rechecks the stream there. A
            // stop or world change between the failure and the task suppresses both the server
            // message and the chat notice.
            mc.func_152344_a(() -> {
                if (!metafixes$isCurrentStream()) {
                    return;
                }

                // With no client player there is no chat to write to, so the whole reply is
                // dropped.
                if (mc.field_71439_g == null) {
                    return;
                }

                PacketHandler.INSTANCE.sendToServer(new MessageTERadioBlock(x, y, z, world, streamURL, false, 0.1f, 1));
                mc.field_71439_g.func_145747_a(new ChatComponentTranslation("msg.invalid_link"));
            });
        }
    }

    @Overwrite
    public void stop() {
        DAdvancedPlayer activePlayer;

        synchronized (this) {
            metafixes$stopped = true;
            activePlayer = player;
        }

        if (activePlayer != null)
            activePlayer.close();
    }

    @Unique private boolean metafixes$isCurrentStream() {
        return !metafixes$stopped && world != null && Minecraft.func_71410_x().field_71441_e == world;
    }
}
