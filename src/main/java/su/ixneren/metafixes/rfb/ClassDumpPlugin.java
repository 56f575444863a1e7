/*
 * Hooks RFB class loading to pass each class's final bytes to ClassDump. At construction it works
 * out the side from the launch tweak list, gives ClassDump the fixed ENABLED flag, and supplies a
 * lister of RFB transformers. It offers itself as an early transformer only when capture is on,
 * and it orders itself after every other loaded transformer. Both transform callbacks read the
 * bytes and leave the class unchanged.
 */
package su.ixneren.metafixes.rfb;

import com.gtnewhorizons.retrofuturabootstrap.Main;
import com.gtnewhorizons.retrofuturabootstrap.api.ClassNodeHandle;
import com.gtnewhorizons.retrofuturabootstrap.api.ExtensibleClassLoader;
import com.gtnewhorizons.retrofuturabootstrap.api.PluginContext;
import com.gtnewhorizons.retrofuturabootstrap.api.RfbClassTransformer;
import com.gtnewhorizons.retrofuturabootstrap.api.RfbPlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.jar.Manifest;

import net.minecraft.launchwrapper.Launch;

import org.jetbrains.annotations.NotNull;

public class ClassDumpPlugin implements RfbPlugin, RfbClassTransformer {

    /**
     * While this is false, ClassDump adds no shutdown hook and makeEarlyTransformers returns null,
     * so nothing is captured.
     */
    private static final boolean ENABLED = false;

    private PluginContext pluginContext;

    @Override
    public void onConstruction(@NotNull PluginContext context) {
        pluginContext = context;
        // Excluding this package makes LaunchClassLoader hand these classes to its parent loader
        // instead of loading its own copies.
        Launch.classLoader.addClassLoaderExclusion("su.ixneren.metafixes.rfb.");
        boolean dedicatedServer = false;
        // The server tweaker in TweakClasses marks a dedicated server; if that entry is missing or
        // is not a list, the side stays client.
        if (Launch.blackboard
            .get("TweakClasses") instanceof List<?> tweaks) {
            for (var tweak : tweaks) {
                if ("cpw.mods.fml.common.launcher.FMLServerTweaker".equals(tweak)) {
                    dedicatedServer = true;
                    break;
                }
            }
        }
        ClassDump.initialize(
            ENABLED,
            dedicatedServer
        );
        // Called only when transformers.txt is written, so it lists the RFB transformers present
        // by then, numbered from 1 as id -> class.
        ClassDump.setRfbTransformerOrder(() -> {
            List<String> transformers = new ArrayList<>();
            int index = 1;
            for (var transformer : Main.getRfbTransformers()) {
                transformers.add(
                    index++ + ": " + transformer.id() + " -> " +
                        transformer.transformer()
                            .getClass()
                            .getName()
                );
            }
            return transformers;
        });
        Main.logger.info(
            "Class dump plugin initialized: enabled={}, side={}, user.dir={}, initialGameDir={}",
            ENABLED, dedicatedServer ? "server" : "client", System.getProperty("user.dir"), Main.initialGameDir
        );
    }

    @Override
    public RfbClassTransformer[] makeEarlyTransformers() {
        boolean enabled = ClassDump.isEnabled();
        Main.logger.info("Class dump early transformer: {}", enabled ? "enabled" : "disabled");
        // When disabled, null is returned and no transformer is added.
        return enabled ? new RfbClassTransformer[] { this } : null;
    }

    @NotNull
    public String id() {
        return "class-dump";
    }

    // Runs after every other loaded transformer so the final bytes are captured
    @Override
    public String[] sortAfter() {
        // "*" comes first, followed by the id of every other transformer of the loaded plugins;
        // this one is skipped so it does not depend on itself.
        List<String> dependencies = new ArrayList<>();
        dependencies.add("*");
        for (var plugin : pluginContext.loadedPlugins()) {
            for (var transformer : plugin.transformers()) {
                if (transformer.transformer() != this) {
                    dependencies.add(transformer.id());
                }
            }
        }
        return dependencies.toArray(new String[0]);
    }

    @Override
    public boolean shouldTransformClass(
        @NotNull ExtensibleClassLoader classLoader,
        @NotNull Context context,
        Manifest manifest,
        @NotNull String className,
        @NotNull ClassNodeHandle classNode) {
        // Classes with no node present are skipped, so computeBytes only runs on real class data.
        return ClassDump.isEnabled() && classNode.isPresent();
    }

    @Override
    public void transformClass(
        @NotNull ExtensibleClassLoader classLoader,
        @NotNull Context context,
        Manifest manifest,
        @NotNull String className,
        @NotNull ClassNodeHandle classNode) {
        capture(classLoader, className, classNode);
    }

    @Override
    public boolean transformClassIfNeeded(
        @NotNull ExtensibleClassLoader classLoader,
        @NotNull Context context,
        Manifest manifest,
        @NotNull String className,
        @NotNull ClassNodeHandle classNode) {
        capture(classLoader, className, classNode);
        // false reports that the class was not changed, because the bytes are only read.
        return false;
    }

    /**
     * Failures while computing bytes or queuing them are logged and swallowed, so such a failure
     * does not stop the class from loading.
     */
    private void capture(ExtensibleClassLoader classLoader, String className, ClassNodeHandle classNode) {
        try {
            ClassDump.capture(
                classLoader.getClassLoaderName(),
                className,
                classNode.computeBytes()
            );
        } catch (RuntimeException | LinkageError e) {
            Main.logger.warn("Could not capture transformed class {}", className, e);
        }
    }

}
