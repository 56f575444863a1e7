// Stand-in for UniMixins' LaunchClassLoaderUtils: a plain stand-in. Like UniMixins, it keeps the reference to the
// class loader's resource cache that it found when it was initialised.
package io.github.legacymoddingmc.unimixins.gtnhmixins.util;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.launchwrapper.LaunchClassLoader;

public class LaunchClassLoaderUtils {
    private static Map<String, byte[]> resourceCache;

    static {
        try {
            Field field = LaunchClassLoader.class.getDeclaredField("resourceCache");
            field.setAccessible(true);
            resourceCache = (Map<String, byte[]>) field.get(Launch.classLoader);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
