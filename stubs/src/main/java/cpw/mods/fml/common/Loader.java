// Stand-in for FML's Loader: a plain stand-in. The start tells it which mods are installed (injectMods) before any
// mixin applies; loadMods() then constructs each @Mod class, fills its @SidedProxy fields for this side and sends
// pre-init, init and post-init to its @Mod.EventHandler methods.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final Map<String, String> mods = new LinkedHashMap<>();

    public static Loader instance() {
        return INSTANCE;
    }

    public static boolean isModLoaded(String modId) {
        return INSTANCE.mods.containsKey(modId);
    }

    /** Mod id to main class, as the start found them. */
    public void injectMods(Map<String, String> installed) {
        mods.putAll(installed);
    }

    public void loadMods() throws ReflectiveOperationException {
        ClassLoader loader = getClass().getClassLoader();
        boolean client = FMLCommonHandler.instance().getSide().isClient();
        List<Object> instances = new ArrayList<>();
        for (String className : mods.values()) {
            Class<?> modClass = Class.forName(className, true, loader);
            Object mod = modClass.getDeclaredConstructor().newInstance();
            for (Field field : modClass.getDeclaredFields()) {
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (proxy != null) {
                    field.setAccessible(true);
                    String proxyClass = client ? proxy.clientSide() : proxy.serverSide();
                    field.set(Modifier.isStatic(field.getModifiers()) ? null : mod,
                        Class.forName(proxyClass, true, loader).getDeclaredConstructor().newInstance());
                }
            }
            instances.add(mod);
        }
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (Object mod : instances) {
                for (Method method : mod.getClass().getDeclaredMethods()) {
                    if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                        method.setAccessible(true);
                        method.invoke(mod, event);
                    }
                }
            }
        }
    }
}
