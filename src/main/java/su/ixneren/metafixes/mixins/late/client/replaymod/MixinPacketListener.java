/*
 * Routes the save tasks that the target's save method would schedule into a per-listener queue,
 * and runs them in submission order from a single drain loop. Each queued task also schedules a
 * drain through func_152344_a. When save asks whether it is on the thread that func_152345_ab
 * checks, pending tasks are drained first and true is returned, so an inline save cannot run ahead
 * of queued ones. The draining flag stops a task that re-enters save from starting a nested drain.
 */
package su.ixneren.metafixes.mixins.late.client.replaymod;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Pseudo
@Mixin(targets = "com.replaymod.recording.packet.PacketListener", remap = false)
public abstract class MixinPacketListener {

    /**
     * Concurrent because enqueue can run on a thread other than the one that polls in drain.
     */
    @Unique
    private final Queue<Runnable> metafixes$pending = new ConcurrentLinkedQueue<>();
    @Unique
    private boolean metafixes$draining;

    @Redirect(method = "save", at = @At(value = "INVOKE", target = "Lcom/replaymod/core/versions/MCVer;scheduleOnMainThread(Ljava/lang/Runnable;)V"))
    private void metafixes$enqueue(Runnable save) {
        this.metafixes$pending.add(save);
        // One drain is scheduled per task; a later drain that finds the queue empty returns after
        // a single failed poll.
        Minecraft.func_71410_x().func_152344_a(this::metafixes$drain);
    }

    @Redirect(method = "save", at = @At(value = "INVOKE", target = "Lcom/replaymod/core/versions/MCVer;isOnMainThread()Z"))
    private boolean metafixes$isOnMainThread() {
        if (!Minecraft.func_71410_x().func_152345_ab()) {
            return false;
        }

        this.metafixes$drain();
        return true;
    }

    @Unique
    private void metafixes$drain() {
        // Re-entry from a running task returns here, and that task's own enqueued work is picked
        // up by the outer while loop.
        if (this.metafixes$draining) {
            return;
        }

        this.metafixes$draining = true;

        try {
            Runnable save;
            while ((save = this.metafixes$pending.poll()) != null) {
                save.run();
            }
        } finally {
            // Reset in finally so an exception from one task does not leave the flag stuck; unrun
            // tasks stay queued for the next drain.
            this.metafixes$draining = false;
        }
    }
}
