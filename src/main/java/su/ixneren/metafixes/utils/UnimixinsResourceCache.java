/*
 * Replaces UniMixins' static resource cache with a map that forwards every operation to
 * LaunchClassLoader's own resourceCache field. install() loads the UniMixins helper class
 * reflectively, returns early if the redirect is already in place, and copies any entries
 * UniMixins already holds into the real cache. It then swaps in the forwarding map. A missing
 * UniMixins class is ignored silently; other reflection or runtime failures are logged and the
 * forwarding map is not installed.
 */
package su.ixneren.metafixes.utils;

import com.google.common.collect.ForwardingMap;

import java.lang.reflect.Field;
import java.util.Map;

import lombok.extern.log4j.Log4j2;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.launchwrapper.LaunchClassLoader;

/** Redirects UniMixins' private resource cache to LaunchClassLoader's real cache field. */
@Log4j2
public class UnimixinsResourceCache extends ForwardingMap<String, byte[]> {

    /**
     * LaunchClassLoader's resourceCache field, read on Launch.classLoader by delegate() each time
     * it is called.
     */
    private final Field resourceCacheField;

    private UnimixinsResourceCache(Field resourceCacheField) {
        this.resourceCacheField = resourceCacheField;
    }

    public static void install() {
        try {
            Class<?> utils = Class.forName(
                "io.github.legacymoddingmc.unimixins.gtnhmixins.util.LaunchClassLoaderUtils",
                true,
                Launch.classLoader
            );

            Field cacheField = utils.getDeclaredField("resourceCache");
            cacheField.setAccessible(true);

            Map<String, byte[]> current = (Map<String, byte[]>) cacheField.get(null);
            // Returning here makes repeated install() calls harmless.
            if (current instanceof UnimixinsResourceCache) return;

            Field realCacheField = LaunchClassLoader.class.getDeclaredField("resourceCache");
            realCacheField.setAccessible(true);

            UnimixinsResourceCache redirected = new UnimixinsResourceCache(realCacheField);
            Map<String, byte[]> realCache = redirected.delegate();
            // Copying is skipped when UniMixins already points at the real map; putIfAbsent keeps
            // the real cache's value on duplicate keys.
            if (current != null && current != realCache) {
                for (Map.Entry<String, byte[]> entry : current.entrySet()) {
                    realCache.putIfAbsent(entry.getKey(), entry.getValue());
                }
            }

            cacheField.set(null, redirected);
            log.info("UniMixins resource cache now follows LaunchClassLoader.resourceCache");
        } catch (ClassNotFoundException ignored) {
            // UniMixins is absent, so there is no replacement cache registry to patch.
        } catch (ReflectiveOperationException | RuntimeException e) {
            log.warn("Could not redirect UniMixins resource cache", e);
        }
    }

    @Override
    protected Map<String, byte[]> delegate() {
        try {
            // Reading the field on every call keeps the forwarding correct even if
            // LaunchClassLoader later assigns a new map; the checked exception is wrapped because
            // delegate() cannot declare it.
            return (Map<String, byte[]>) resourceCacheField.get(Launch.classLoader);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Could not access LaunchClassLoader.resourceCache", e);
        }
    }
}
