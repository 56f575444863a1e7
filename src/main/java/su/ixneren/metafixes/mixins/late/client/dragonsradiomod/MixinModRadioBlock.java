/*
 * Swaps the radio block's static list of stream players for a copy-on-write list once static setup
 * ends, and reimplements the stop-all routine over that list.
 */
package su.ixneren.metafixes.mixins.late.client.dragonsradiomod;

import eu.thesociety.DragonbornSR.DragonsRadioMod.ModRadioBlock;
import eu.thesociety.DragonbornSR.DragonsRadioMod.player.MP3Player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ModRadioBlock.class, remap = false)
public class MixinModRadioBlock {

    private static final Logger log = LogManager.getLogger(MixinModRadioBlock.class);

    @Shadow public static List<MP3Player> playerList;

    @Inject(
        method = "<clinit>",
        at = @At("TAIL")
    )
    private static void metafixes$makePlayerListThreadSafe(CallbackInfo callbackInfo) {
        // The copy keeps any entries added during static setup. Later adds and removes write a
        // fresh array, so an iterator that is already running never throws on a concurrent change.
        playerList = new CopyOnWriteArrayList<>(playerList);
    }

    // The list is copy-on-write, so removing while iterating is safe.
    @Overwrite
    public static void killAllStreams() {
        for (MP3Player player : playerList) {
            // Each player is removed before stop is called, so a player whose stop throws is still
            // gone from the list. The exception is logged and the loop goes on to the remaining
            // players.
            playerList.remove(player);
            try {
                player.stop();
            } catch (RuntimeException e) {
                log.warn("Failed to close a DragonsRadioMod stream", e);
            }
        }
    }
}
