/*
 * Mirrors GLAllocation's display list allocation and deletion into ModelDisplayListTracker, so
 * tracked entries are dropped whenever their ids are handed out again or freed.
 */
package su.ixneren.metafixes.mixins.early.client;

import net.minecraft.client.renderer.GLAllocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import su.ixneren.metafixes.client.ModelDisplayListTracker;

@Mixin(GLAllocation.class)
public class MixinGLAllocation {

    @Inject(method = "generateDisplayLists", at = @At("RETURN"))
    private static void metafixes$forgetReusedDisplayLists(int range, CallbackInfoReturnable<Integer> cir) {
        // At return, the value is the first id of the newly generated block and range is its
        // length, so the whole fresh block is forgotten before any caller uses it.
        ModelDisplayListTracker.forgetRange(cir.getReturnValueI(), range);
    }

    @Inject(method = "deleteDisplayLists", at = @At("HEAD"))
    private static void metafixes$forgetDeletedDisplayList(int list, CallbackInfo ci) {
        // Runs at HEAD, so the tracker drops the single id before the list is deleted.
        ModelDisplayListTracker.forgetRange(list, 1);
    }

    @Inject(method = "deleteTexturesAndDisplayLists", at = @At("HEAD"))
    private static void metafixes$forgetAllDisplayLists(CallbackInfo ci) {
        // The target frees everything at once, so the tracker is cleared in full rather than range
        // by range.
        ModelDisplayListTracker.forgetAll();
    }
}
