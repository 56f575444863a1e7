/*
 * With lwjgl3ify's org.lwjglx. package excluded from the start, checks that OptiFine's display
 * mode handling falls back to LWJGL's own DisplayMode for every OptiFine config that CoremodTest
 * lists.
 */
package su.ixneren.metafixes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import net.minecraft.launchwrapper.Launch;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.lwjgl.opengl.DisplayMode;

import su.ixneren.metafixes.testing.InGame;

/** The start's setting leaves lwjgl3ify's classes out. */
@ExtendWith(InGame.class)
@InGame.Args({"--excludeClasses", "org.lwjglx."})
class Lwjgl3ifyLeftOutTest {

    @Test
    void optiFineKeepsItsOwnDisplayMode() throws Exception {
        // The class must be missing from the launch class loader; initialize is false, so only the
        // lookup is tested.
        assertThrows(ClassNotFoundException.class, () -> Class.forName("org.lwjglx.opengl.DisplayMode", false, Launch.classLoader));
        for (String config : CoremodTest.OPTIFINE_CONFIGS) {
            // The config is passed as the assertion message so that a failure names the config it
            // came from.
            DisplayMode mode = CoremodTest.displayMode(config);
            assertEquals(DisplayMode.class, mode.getClass(), config);
            assertEquals(1280, mode.getWidth());
        }
    }
}
