/*
 * Replaces InvTweaks' three-argument log string builder. When an exception is given, it appends
 * the message and, if the top stack frame has a file name, that frame's line and file with
 * "InvTweaks" removed; otherwise it returns the two-argument builder's text.
 */
package su.ixneren.metafixes.mixins.late.client.invtweaks;

import invtweaks.InvTweaks;

import java.util.logging.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = InvTweaks.class, remap = false)
public abstract class MixinInvTweaks {
    @Shadow
    protected abstract String buildlogString(Level level, String message);

    @Overwrite
    private String buildlogString(Level level, String message, Exception e) {
        if (e != null) {
            StackTraceElement[] elements = e.getStackTrace();
            if (elements.length > 0) {
                StackTraceElement frame = elements[0];
                if (frame != null && frame.getFileName() != null) {
                    return buildlogString(level, message) + ": " + e.getMessage() + " (l" + frame.getLineNumber() + " in " + frame.getFileName().replace("InvTweaks", "") + ")";
                } else {
                    return buildlogString(level, message) + ": " + e.getMessage();
                }
            }
        }
        // A null exception or an empty stack trace both end here.
        return buildlogString(level, message);
    }
}
