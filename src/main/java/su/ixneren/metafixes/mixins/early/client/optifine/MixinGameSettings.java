/*
 * Takes over the FULLSCREEN_MODE case of GameSettings.setOptionValue so that each change of the
 * option moves ofFullscreenMode through the desktop's resolutions, largest first, and then back to
 * "Default". metaFixes$getFullscreenModes asks AWT for the default screen device's modes, keeps
 * those matching the current desktop mode, and sorts them with metaFixes$parseRes. The handler
 * then picks the next entry, calls func_74303_b and cancels the original method. Other options
 * pass through untouched.
 */
package su.ixneren.metafixes.mixins.early.client.optifine;

import java.awt.DisplayMode;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.extern.log4j.Log4j2;

import net.minecraft.client.settings.GameSettings;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GameSettings.class)
@Log4j2
public abstract class MixinGameSettings {

    @Shadow
    @Dynamic
    public String ofFullscreenMode = "Default";

    @Shadow
    public abstract void func_74303_b();

    /**
     * Returns an empty array on any exception, for example the HeadlessException that AWT throws
     * with no display, so the caller can fall back to "Default".
     */
    @Unique
    private static String[] metaFixes$getFullscreenModes() {

        try {

            GraphicsDevice device = GraphicsEnvironment.getLocalGraphicsEnvironment()
                .getDefaultScreenDevice();
            DisplayMode desktop = device.getDisplayMode();
            DisplayMode[] modes = device.getDisplayModes();
            List<String> names = new ArrayList<>();

            // Keeps only modes with the desktop's bit depth and refresh rate, so with a 32-bit 60
            // Hz desktop a 1920x1080 144 Hz mode is dropped. Repeats of one size collapse into one
            // name.
            for (DisplayMode mode : modes) {
                if (mode.getBitDepth() == desktop.getBitDepth()
                    && mode.getRefreshRate() == desktop.getRefreshRate()) {
                    String name = mode.getWidth() + "x" + mode.getHeight();
                    if (!names.contains(name)) names.add(name);
                }
            }

            // Sorts by width and then by height, both descending: 1280x1024, 1920x1080, 1920x1200
            // becomes 1920x1200, 1920x1080, 1280x1024.
            names.sort((x, y) -> {
                int[] rx = metaFixes$parseRes(x);
                int[] ry = metaFixes$parseRes(y);
                return rx[0] != ry[0] ? ry[0] - rx[0] : ry[1] - rx[1];
            });

            return names.toArray(new String[0]);
        } catch (Exception exception) {
            log.error("Error while getting fullscreen modes", exception);
            return new String[0];
        }
    }

    /**
     * Expects the "WxH" form built above; any other string fails to split or parse.
     */
    @Unique
    private static int[] metaFixes$parseRes(String res) {
        String[] parts = res.split("x");
        return new int[] { Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) };
    }

    @Inject(
        method = "setOptionValue(Lnet/minecraft/client/settings/GameSettings$Options;I)V",
        at = @At("HEAD"),
        cancellable = true)
    private void fixMLB_636(GameSettings.Options options, int value, CallbackInfo ci) {

        if (!options.name()
            .equals("FULLSCREEN_MODE"))
            return;

        try {
            List<String> modeList = Arrays.asList(metaFixes$getFullscreenModes());

            // With modes [1920x1080, 1280x720] the value cycles Default, 1920x1080, 1280x720,
            // Default. A saved size that is no longer listed resets to "Default".
            if (modeList.isEmpty()) {
                ofFullscreenMode = "Default";
            } else if ("Default".equals(ofFullscreenMode)) {
                ofFullscreenMode = modeList.get(0);
            } else {
                int index = modeList.indexOf(ofFullscreenMode);
                if (index < 0) {
                    ofFullscreenMode = "Default";
                } else {
                    index++;
                    if (index >= modeList.size()) {
                        ofFullscreenMode = "Default";
                    } else {
                        ofFullscreenMode = modeList.get(index);
                    }
                }
            }

            func_74303_b();
        } catch (Exception exception) {
            log.error("Error while change FULLSCREEN_MODE option", exception);
        } finally {
            // Runs even if listing or saving throws, so the original setOptionValue never handles
            // FULLSCREEN_MODE.
            ci.cancel();
        }
    }

}
