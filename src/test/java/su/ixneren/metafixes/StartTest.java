/*
 * Boots the game under the InGame extension and checks that the mod's startup wiring took effect.
 * It looks for the class transformers on the launch class loader and for applied early and late
 * mixins. It checks that the client proxy is in place and that one ClientEvents object is
 * registered on both event buses and sees the client's ticks. The other tests drive single patches
 * through the game or mod entry points and read the result back. Some read private fields by
 * reflection, such as the two resource caches and each bus's listener map.
 */
package su.ixneren.metafixes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.emoniph.witchery.common.ExtendedPlayer;
import com.emoniph.witchery.common.Shapeshift;
import com.emoniph.witchery.entity.EntityWolfman;
import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import io.github.legacymoddingmc.unimixins.gtnhmixins.util.LaunchClassLoaderUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.main.Main;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.launchwrapper.LaunchClassLoader;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import su.ixneren.metafixes.client.events.ClientEvents;
import su.ixneren.metafixes.proxy.ClientProxy;
import su.ixneren.metafixes.testing.AppliedMixins;
import su.ixneren.metafixes.testing.InGame;
import su.ixneren.metafixes.utils.UnimixinsResourceCache;
import su.ixneren.metafixes.utils.helpers.EventUtils;

/** The client start with every stand-in mod installed. */
@ExtendWith(InGame.class)
class StartTest {

    @Test
    void startBootsTheCoremodTheConfigsAndTheMod() throws Exception {
        // Transformers are matched by class name; containsAll ignores order and any other
        // transformers in the chain, and the whole list becomes the failure message.
        List<String> transformers = Launch.classLoader.getTransformers().stream().map(t -> t.getClass().getName()).toList();
        assertTrue(transformers.containsAll(List.of("su.ixneren.metafixes.asm.ConfigTransformer",
            "su.ixneren.metafixes.asm.GendustryTransformer", "su.ixneren.metafixes.asm.MinecraftWorldUnloadTransformer")), transformers.toString());
        // The early config comes from the loading plugin, the late one from the @LateMixin loader.
        assertTrue(AppliedMixins.applied("su.ixneren.metafixes.mixins.early.common.attribute.MixinRangedAttribute"));
        assertTrue(AppliedMixins.applied("su.ixneren.metafixes.mixins.late.common.witchery.MixinShapeshift"));
        // MetaFixes.proxy must hold the client proxy, so the sided proxy was chosen for the
        // client.
        assertInstanceOf(ClientProxy.class, MetaFixes.proxy);

        // registered pulls the ClientEvents handler out of each bus; assertSame proves one object
        // sits on both buses rather than two separate instances.
        ClientEvents events = registered(FMLCommonHandler.instance().bus());
        assertSame(events, registered(MinecraftForge.EVENT_BUS));
        // clientStarted is private and read by reflection; it has to be false before Main.main, or
        // the later true would prove nothing.
        Field started = ClientEvents.class.getDeclaredField("clientStarted");
        started.setAccessible(true);
        assertFalse(started.getBoolean(events));
        Main.main(new String[0]);
        assertTrue(started.getBoolean(events), "the client's ticks reach ClientEvents");
    }

    @Test
    void everyListedMixinAppliesToItsTarget() throws Exception {
        // Each of the two configs is read under both its "mixins" and its "client" key, so any
        // listed mixin that did not apply fails with its own name as the message.
        for (String config : List.of(Reference.MIXIN_CONFIG, Reference.MIXIN_LATE_CONFIG)) {
            for (String key : List.of("mixins", "client")) {
                for (String mixin : AppliedMixins.listed(config, key)) {
                    assertTrue(AppliedMixins.applied(mixin), mixin);
                }
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void uniMixinsResourceCacheFollowsTheClassLoader() throws Exception {
        // Both fields are private and named resourceCache: the UniMixins one is static, read with
        // a null receiver, while the LaunchClassLoader one belongs to Launch.classLoader.
        Field utilsCache = LaunchClassLoaderUtils.class.getDeclaredField("resourceCache");
        utilsCache.setAccessible(true);
        Field loaderCache = LaunchClassLoader.class.getDeclaredField("resourceCache");
        loaderCache.setAccessible(true);
        Map<String, byte[]> redirected = (Map<String, byte[]>) utilsCache.get(null);
        assertInstanceOf(UnimixinsResourceCache.class, redirected, "installed by the loading plugin's injectData");
        assertNotNull(redirected.get(MetaFixes.class.getName()), "reads the bytes the class loader cached");

        // Replaces the class loader's map with a fresh copy; the put below only lands in swapped
        // if the redirecting cache looks up the loader's field on each access instead of keeping
        // the map it first saw.
        Map<String, byte[]> swapped = new ConcurrentHashMap<>((Map<String, byte[]>) loaderCache.get(Launch.classLoader));
        loaderCache.set(Launch.classLoader, swapped);
        byte[] generated = {1};
        redirected.put("generated.Mixin", generated);
        assertSame(generated, swapped.get("generated.Mixin"), "writes land in the class loader's current map");

        // Puts a plain HashMap holding one earlier entry into the UniMixins field; install must
        // wrap it and copy cached.Earlier into the loader's current map, swapped.
        byte[] earlier = {2};
        utilsCache.set(null, new HashMap<>(Map.of("cached.Earlier", earlier)));
        UnimixinsResourceCache.install();
        Object installed = utilsCache.get(null);
        assertInstanceOf(UnimixinsResourceCache.class, installed);
        assertSame(earlier, swapped.get("cached.Earlier"), "entries cached before are carried over");
        // The field already holds an UnimixinsResourceCache, so a repeat install must leave that
        // same object in place.
        UnimixinsResourceCache.install();
        assertSame(installed, utilsCache.get(null), "a second install changes nothing");
    }

    @Test
    void badAttributeBoundsNameTheAttributeAndItsBounds() {
        // A minimum of 10 above a maximum of 1 is rejected; the message names the attribute and
        // prints each bound as a double, so 5 appears as '5.0'.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> new RangedAttribute("generic.test", 5, 10, 1));
        assertEquals("Minimum value cannot be bigger than maximum value! Name = 'generic.test' Default = '5.0' Min = '10.0' Max = '1.0'.",
            error.getMessage());
    }

    @Test
    void werewolfInfectionSparesPlayers() {
        // Both infection overloads are used, the one taking an ExtendedPlayer for a player
        // werewolf and the one taking the wolfman entity. A player victim stays clean after both,
        // while a non-player entity is infected by either one.
        WorldServer world = new WorldServer();
        EntityPlayerMP victim = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "Victim"));
        EntityPlayerMP werewolf = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "Werewolf"));
        EntityWolfman wolfman = new EntityWolfman(world);
        Shapeshift.INSTANCE.processWolfInfection(victim, werewolf, new ExtendedPlayer(), 10F);
        Shapeshift.INSTANCE.processWolfInfection(victim, wolfman, 10F);
        assertFalse(infected(victim));

        EntityLivingBase bitten = new EntityWolfman(world);
        Shapeshift.INSTANCE.processWolfInfection(bitten, werewolf, new ExtendedPlayer(), 10F);
        assertTrue(infected(bitten));
        EntityLivingBase mauled = new EntityWolfman(world);
        Shapeshift.INSTANCE.processWolfInfection(mauled, wolfman, 10F);
        assertTrue(infected(mauled));
    }

    @Test
    void unregisteringAHandlerClassStopsItsListenersOnBothBuses() {
        Pinged handler = new Pinged();
        MinecraftForge.EVENT_BUS.register(handler);
        FMLCommonHandler.instance().bus().register(handler);
        // Unregisters by class name, not by instance; a count of 0 after posting on both buses
        // proves the handler left each bus.
        EventUtils.unregister(Pinged.class.getName());
        MinecraftForge.EVENT_BUS.post(new Ping());
        FMLCommonHandler.instance().bus().post(new Ping());
        assertEquals(0, handler.pings);
    }

    /**
     * An event type of its own, so a post reaches only Pinged and its counter shows whether any
     * listener survived.
     */
    public static class Ping extends Event {
    }

    public static class Pinged {
        int pings;

        @SubscribeEvent
        public void ping(Ping ping) {
            pings++;
        }
    }

    /**
     * Infection is judged by the WOLF_INFECTION flag in the entity's extra data compound.
     */
    static boolean infected(EntityLivingBase entity) {
        return entity.getEntityData().func_74767_n(Shapeshift.WOLF_INFECTION);
    }

    @SuppressWarnings("unchecked")
    private static ClientEvents registered(EventBus bus) throws ReflectiveOperationException {
        // EventBus keeps registered handlers as keys of its private listeners map; the first
        // ClientEvents key is returned, and orElseThrow fails the test when none is registered.
        Field listeners = EventBus.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        return ((Map<Object, ?>) listeners.get(bus)).keySet().stream()
            .filter(ClientEvents.class::isInstance).map(ClientEvents.class::cast).findFirst().orElseThrow();
    }
}
