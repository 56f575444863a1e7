/*
 * Checks in the started client that the coremod's bytecode transformers took effect and that the
 * class-dump plugin loads but stays off. Classes the transformers change are reached by name and
 * reflection through Launch.classLoader, so the transformed versions are the ones exercised. World
 * unloads are watched both through a listener on Forge's bus and through the captured FML log.
 */
package su.ixneren.metafixes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gtnewhorizons.retrofuturabootstrap.Main;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import forestry.api.genetics.IIndividual;

import java.awt.Dimension;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.lwjgl.opengl.DisplayMode;

import su.ixneren.metafixes.asm.MinecraftWorldUnloadTransformer;
import su.ixneren.metafixes.rfb.ClassDump;
import su.ixneren.metafixes.testing.InGame;
import su.ixneren.metafixes.testing.Logs;

/** The coremod's transformers and the class-dump plugin, on the client start with lwjgl3ify installed. */
@ExtendWith(InGame.class)
class CoremodTest {
    /**
     * Two class names, one bare and one under optifine. Each is loaded and checked in turn.
     */
    static final List<String> OPTIFINE_CONFIGS = List.of("Config", "optifine.Config");

    /**
     * For each name, getDisplayMode asked for 1280 by 720 must return an object whose runtime
     * class is org.lwjglx.opengl.DisplayMode, with that same width and height.
     */
    @Test
    void optiFineGetsLwjgl3ifysDisplayMode() throws Exception {
        for (String config : OPTIFINE_CONFIGS) {
            DisplayMode mode = displayMode(config);
            assertEquals(org.lwjglx.opengl.DisplayMode.class, mode.getClass(), config);
            assertEquals(List.of(1280, 720), List.of(mode.getWidth(), mode.getHeight()));
        }
    }

    /**
     * A null individual must give an empty Optional instead of failing. Any other individual must
     * come back wrapped as it is.
     */
    @Test
    void gendustrySkipsAMissingIndividual() throws Exception {
        Method getItem = Class.forName("com.10_03_2025__15_59_56.\u0445\u043df", true, Launch.classLoader)
            .getMethod("getItem", IIndividual.class);
        assertEquals(Optional.empty(), getItem.invoke(null, (Object) null));
        IIndividual bee = new IIndividual() {
        };
        assertEquals(Optional.of(bee), getItem.invoke(null, bee));
    }

    /**
     * The client run started through main must unload exactly one client world and log one closing
     * line for it. With a fresh Minecraft, switching from first to second reports first as
     * unloaded but logs nothing. Switching to null then reports second and logs its closing line.
     */
    @Test
    void loadingAWorldUnloadsTheOneBefore() throws Exception {
        ClientUnloads unloads = new ClientUnloads();
        MinecraftForge.EVENT_BUS.register(unloads);
        List<String> fml = Logs.capture("FML");

        net.minecraft.client.main.Main.main(new String[0]);
        assertEquals(1, unloads.worlds.size(), "the client run's world is unloaded");
        assertEquals(List.of("Client world closing: " + unloads.worlds.get(0)), fml);
        Minecraft minecraft = new Minecraft();
        WorldClient first = new WorldClient();
        WorldClient second = new WorldClient();
        minecraft.func_71353_a(first, "");
        minecraft.func_71353_a(second, "");
        assertEquals(List.of(unloads.worlds.get(0), first), unloads.worlds);
        assertEquals(1, fml.size(), "switching worlds closes none");
        minecraft.func_71353_a(null, "");
        assertEquals(List.of(unloads.worlds.get(0), first, second), unloads.worlds);
        assertEquals("Client world closing: " + second, fml.get(1));

        // A Minecraft that makes both calls already is left as it is.
        String name = Minecraft.class.getName();
        // The transformer is taken from those registered on Launch.classLoader. Fed bytes it has
        // already patched, it must return the identical array, not a rewritten copy.
        IClassTransformer transformer = Launch.classLoader.getTransformers().stream()
            .filter(MinecraftWorldUnloadTransformer.class::isInstance).findFirst().orElseThrow();
        byte[] patched = transformer.transform(name, name, Launch.classLoader.getClassBytes(name));
        assertSame(patched, transformer.transform(name, name, patched));
    }

    /**
     * The plugin must come from the loader that loaded Launch and must read its dedicatedServer
     * flag as false. It must register no RFB transformer, and its writer must still be null after
     * a client tick.
     */
    @Test
    void classDumpPluginLoadsAndStaysOff() throws Exception {
        assertSame(Launch.class.getClassLoader(), ClassDump.class.getClassLoader(), "the plugin's exclusion, made on construction");
        assertEquals(false, classDump("dedicatedServer"), "the side, from the client tweaker");
        assertTrue(Main.getRfbTransformers().isEmpty());
        new Minecraft().func_71407_l();
        assertNull(classDump("writer"), "the first client tick's start() starts no writer");
    }

    static DisplayMode displayMode(String config) throws ReflectiveOperationException {
        return (DisplayMode) Class.forName(config, true, Launch.classLoader).getMethod("getDisplayMode", Dimension.class)
            .invoke(null, new Dimension(1280, 720));
    }

    /**
     * Reads a private static field of ClassDump by name.
     */
    static Object classDump(String field) throws ReflectiveOperationException {
        Field state = ClassDump.class.getDeclaredField(field);
        state.setAccessible(true);
        return state.get(null);
    }

    /** Every client world that Forge's bus reports unloaded. */
    public static class ClientUnloads {
        final List<World> worlds = new ArrayList<>();

        @SubscribeEvent
        public void onWorldUnload(WorldEvent.Unload event) {
            // Only client worlds are recorded, so server worlds unloaded during the same run do
            // not change the counts the test compares.
            if (event.world instanceof WorldClient) {
                worlds.add(event.world);
            }
        }
    }
}
