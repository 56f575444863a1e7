/*
 * Redirects the ClassPath.from call in registerForgeEvents so the scan runs over a URL class
 * loader built from the code-source locations of Event and TickEvent. That loader is given the
 * original loader as delegate. The resulting ClassPath is cached together with the loader it was
 * built for, and the scan is repeated only when a different loader is passed in. The RETURN
 * injection closes the temporary loader and empties all three fields. If registerForgeEvents exits
 * by throwing, that hook does not run and the fields keep their values until a later normal
 * return.
 */
package su.ixneren.metafixes.mixins.late.client.customnpcs;

import com.google.common.reflect.ClassPath;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.CodeSource;
import java.util.LinkedHashSet;
import java.util.Set;

import noppes.npcs.ScriptForgeEventHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import su.ixneren.metafixes.utils.DelegatingUrlClassLoader;

// Limits the event class scan to the code sources of the Forge event classes
// and reuses the scanned class path during a single registration.
@Mixin(value = ScriptForgeEventHandler.class, remap = false)
public abstract class MixinScriptForgeEventHandler {

    @Unique
    private ClassLoader metafixes$classLoader;

    @Unique
    private ClassPath metafixes$classPath;

    @Unique
    private URLClassLoader metafixes$eventClassLoader;

    @Redirect(
            method = "registerForgeEvents",
            at = @At(value = "INVOKE", target = "Lcom/google/common/reflect/ClassPath;from(Ljava/lang/ClassLoader;)Lcom/google/common/reflect/ClassPath;")
    )
    private ClassPath metafixes$reuseClassPath(ClassLoader classLoader) throws IOException {
        // The cache is rebuilt when nothing is cached yet or the caller passes a different loader,
        // compared by identity; when the same loader is passed twice, the second call returns the
        // cached ClassPath.
        if (metafixes$classPath == null || metafixes$classLoader != classLoader) {
            metafixes$classLoader = classLoader;
            metafixes$classPath = ClassPath.from(metafixes$createEventClassLoader(classLoader));
        }

        return metafixes$classPath;
    }

    @Unique
    private ClassLoader metafixes$createEventClassLoader(ClassLoader delegate) {
        // A LinkedHashSet drops a repeated location, for example when Event and TickEvent come
        // from the same jar, and keeps insertion order for the URL array.
        Set<URL> sources = new LinkedHashSet<>();
        metafixes$addCodeSource(sources, Event.class);
        metafixes$addCodeSource(sources, TickEvent.class);

        // When neither class has a usable code source, the scan falls back to the original loader
        // and no temporary loader is created.
        if (sources.isEmpty()) return delegate;

        // Kept in a field so the RETURN hook can close it after registration.
        metafixes$eventClassLoader = new DelegatingUrlClassLoader(sources.toArray(new URL[0]), delegate);
        return metafixes$eventClassLoader;
    }

    @Unique
    private static void metafixes$addCodeSource(Set<URL> sources, Class<?> type) {
        // getCodeSource can return null, for example for classes loaded from the bootstrap path,
        // and a code source's location can be null as well, so both are checked.
        CodeSource codeSource = type.getProtectionDomain().getCodeSource();
        if (codeSource != null && codeSource.getLocation() != null) {
            sources.add(codeSource.getLocation());
        }
    }

    @Inject(method = "registerForgeEvents", at = @At("RETURN"))
    private void metafixes$clearClassPath(CallbackInfoReturnable<ScriptForgeEventHandler> cir) {
        if (metafixes$eventClassLoader != null) {
            // A failure while closing is ignored, so the fields below are still reset.
            try {
                metafixes$eventClassLoader.close();
            } catch (IOException ignored) {
            }
        }

        metafixes$classLoader = null;
        metafixes$classPath = null;
        metafixes$eventClassLoader = null;
    }
}
