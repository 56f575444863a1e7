/*
 * Before onUpdateInGui runs, discards the mouse wheel movement LWJGL has accumulated whenever a
 * different GUI screen with a nonzero container ID shows up, so scrolling done before that screen
 * opened is not applied inside it.
 */
package su.ixneren.metafixes.mixins.late.client.mousetweaks;

import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.input.Mouse;
import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yalter.mousetweaks.Main;

@Mixin(value = Main.class, remap = false)
public class MixinMain {

    @Shadow
    private static GuiScreen oldGuiScreen;

    @Shadow
    @Dynamic
    public static int getGuiContainerID(GuiScreen guiScreen) {
        // Never runs: as a shadow, calls bind to Main's own getGuiContainerID.
        throw new AssertionError();
    }

    @Inject(
        method = "onUpdateInGui",
        at = @At("HEAD")
    )
    @Dynamic
    private static void flushQueuedWheelOnGuiOpen(GuiScreen guiScreen, CallbackInfo ci) {

        if (oldGuiScreen == guiScreen || getGuiContainerID(guiScreen) == 0) {
            return;
        }

        Mouse.getDWheel();
    }

}
