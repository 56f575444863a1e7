package su.ixneren.metafixes.utils.helpers;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.ObfuscationReflectionHelper;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.eventhandler.IEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.MinecraftForge;

public class EventUtils {

    /**
     * Removes listeners whose handler is an instance of the named class or a subclass, from both
     * the Forge and FML buses. Any error, such as an unknown class name, is printed and never
     * thrown.
     */
    public static void unregister(String forName) {
        try {
            Class clazz = Class.forName(forName);

            System.out.println("Удаляем обработчики для " + forName);

            // Prints true only if at least one handler was removed from this bus.
            System.out.println(unregister(MinecraftForge.EVENT_BUS, clazz));

            System.out.println(unregister(FMLCommonHandler.instance().bus(), clazz));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // The bus's own unregister also takes each handler's listeners out of the events' listener
    // lists; taking the entry out of its map alone leaves them firing.
    private static boolean unregister(EventBus bus, Class<?> clazz) {
        List<Object> handlers = getListeners(bus).keySet().stream()
            .filter(handler -> clazz.isAssignableFrom(handler.getClass()))
            .toList();
        handlers.forEach(bus::unregister);
        return !handlers.isEmpty();
    }

    // Reads the bus's private handler-to-listeners map via reflection
    @SuppressWarnings("unchecked")
    private static Map<Object, ArrayList<IEventListener>> getListeners(EventBus bus) {
        return (Map<Object, ArrayList<IEventListener>>) ObfuscationReflectionHelper
            .getPrivateValue(EventBus.class, bus, "listeners");
    }

}
