// Stand-in for LaunchWrapper's Launch: a plain stand-in that also does FML's and the mixin loader's part of the
// game's boot, and RetroFuturaBootstrap's part through its Main. main() boots the host, then runs the launch target.
// Arguments: "server" boots a dedicated server, "--excludeMods a,b" leaves those stand-in mods out, "--excludeClasses
// a.b.,c." leaves the classes and resources under those prefixes out, and the mods among them (as if their jar were not
// installed), "--launchTarget some.Class" runs that class's main instead.
// The game side (FML's Loader, the buses, the mods, the mod itself) is loaded by Launch.classLoader and reached by
// reflection.
package net.minecraft.launchwrapper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

import com.gtnewhorizons.retrofuturabootstrap.Main;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

public class Launch {
    public static final String SERVER_TWEAKER = "cpw.mods.fml.common.launcher.FMLServerTweaker";
    public static final String CLIENT_TWEAKER = "cpw.mods.fml.common.launcher.FMLTweaker";

    public static LaunchClassLoader classLoader;
    public static Map<String, Object> blackboard;

    public static void main(String[] args) throws Throwable {
        String target = boot(args);
        try {
            // Real Launch passes its tweakers' gathered arguments to the target's main, and it
            // logs a failure and exits. Here main gets an empty array and the cause is rethrown.
            Class.forName(target, true, classLoader).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** The host's part of the start; returns the launch target. */
    public static String boot(String... args) throws Exception {
        boolean server = false;
        String target = null;
        List<String> excludedMods = new ArrayList<>();
        List<String> excludedClasses = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("server")) {
                server = true;
            } else if (args[i].equals("--excludeMods")) {
                excludedMods.addAll(Arrays.asList(args[++i].split(",")));
            } else if (args[i].equals("--excludeClasses")) {
                excludedClasses.addAll(Arrays.asList(args[++i].split(",")));
            } else if (args[i].equals("--launchTarget")) {
                target = args[++i];
            }
        }
        // 1. The blackboard and the class loader over the class path.
        blackboard = new HashMap<>();
        List<String> tweakClasses = new ArrayList<>();
        // Real Launch instantiates this first tweaker and takes the launch target from it. Here
        // the class is only listed, and the step 5 loop skips index 0.
        tweakClasses.add(server ? SERVER_TWEAKER : CLIENT_TWEAKER);
        blackboard.put("TweakClasses", tweakClasses);
        List<URL> sources = classPath();
        classLoader = new LaunchClassLoader(sources.toArray(new URL[0]));
        // FML's part: ASM is shared with the transformers, as Mixin shares it; MixinExtras generates classes in its own
        // loader.
        classLoader.addClassLoaderExclusion("org.objectweb.asm.");
        classLoader.addClassLoaderExclusion("com.llamalad7.mixinextras.");
        excludedClasses.forEach(classLoader::leaveOut);

        // 2. RetroFuturaBootstrap's plugins (it loads them beside itself, outside Launch.classLoader), then the loading
        // plugins named by FMLCorePlugin: exclusions, transformers, injectData.
        classLoader.addClassLoaderExclusion("com.gtnewhorizons.retrofuturabootstrap.");
        Main.loadPlugins(sources);
        List<String> earlyConfigs = new ArrayList<>();
        for (URL source : sources) {
            Manifest manifest = manifest(source);
            String pluginName = manifest == null ? null : manifest.getMainAttributes().getValue("FMLCorePlugin");
            if (pluginName == null) {
                continue;
            }
            Class<?> pluginClass = Class.forName(pluginName, true, classLoader);
            Object plugin = pluginClass.getDeclaredConstructor().newInstance();
            for (java.lang.annotation.Annotation annotation : pluginClass.getAnnotations()) {
                if (annotation.annotationType().getSimpleName().equals("TransformerExclusions")) {
                    for (String exclusion : (String[]) annotation.annotationType().getMethod("value").invoke(annotation)) {
                        classLoader.addTransformerExclusion(exclusion);
                    }
                }
            }
            String[] transformers = (String[]) call(plugin, "getASMTransformerClass");
            for (String transformer : transformers == null ? new String[0] : transformers) {
                classLoader.registerTransformer(transformer);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("mcLocation", new File("."));
            data.put("coremodLocation", new File(source.toURI()));
            data.put("runtimeDeobfuscationEnabled", true);
            pluginClass.getMethod("injectData", Map.class).invoke(plugin, data);
            if (isInstance("io.github.tox1cozz.mixinbooterlegacy.IEarlyMixinLoader", plugin)) {
                earlyConfigs.addAll(configs(plugin));
            }
        }

        // 3. Mixin, with the early configs and then the late ones, all before the first game class loads.
        MixinBootstrap.init();
        MixinExtrasBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(server ? MixinEnvironment.Side.SERVER : MixinEnvironment.Side.CLIENT);
        earlyConfigs.forEach(Mixins::addConfiguration);
        Map<String, String> mods = new LinkedHashMap<>();
        List<String> lateLoaders = new ArrayList<>();
        Map<String, Set<String>> annotationData = new HashMap<>();
        for (URL source : sources) {
            scanMods(source, mods, lateLoaders, annotationData);
        }
        blackboard.put("annotationData", annotationData);
        for (String lateLoader : lateLoaders) {
            Object loader = Class.forName(lateLoader, true, classLoader).getDeclaredConstructor().newInstance();
            if (isInstance("io.github.tox1cozz.mixinbooterlegacy.ILateMixinLoader", loader)) {
                configs(loader).forEach(Mixins::addConfiguration);
            }
        }

        // 4. The installed mods, known before any mixin applies.
        mods.keySet().removeAll(excludedMods);
        mods.values().removeIf(modClass -> excludedClasses.stream().anyMatch(modClass::startsWith));
        Object loader = Class.forName("cpw.mods.fml.common.Loader", true, classLoader).getMethod("instance").invoke(null);
        loader.getClass().getMethod("injectMods", Map.class).invoke(loader, mods);

        // 5. Mixin's DEFAULT phase (the tweaker Mixin queued), then the mods and their lifecycle.
        for (String tweakClass : new ArrayList<>(tweakClasses.subList(1, tweakClasses.size()))) {
            ITweaker tweaker = (ITweaker) Class.forName(tweakClass, true, classLoader).getDeclaredConstructor().newInstance();
            // Real Launch hands each tweaker the command line's arguments and directories. These
            // are an empty list, the working folder twice and a fixed profile.
            tweaker.acceptOptions(new ArrayList<>(), new File("."), new File("."), "stand-in");
            tweaker.injectIntoClassLoader(classLoader);
            // The launch arguments are dropped, unlike real Launch, which collects them for the
            // target.
            tweaker.getLaunchArguments();
        }
        try {
            loader.getClass().getMethod("loadMods").invoke(loader);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception cause ? cause : e;
        }

        // 6. The launch target.
        if (target == null) {
            target = server ? "net.minecraft.server.MinecraftServer" : "net.minecraft.client.main.Main";
        }
        return target;
    }

    private static List<URL> classPath() throws IOException {
        // Real Launch takes its URLs from the class loader that loaded it. Here they come from the
        // class path property, with Surefire's test class path first when set.
        String path = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        List<URL> urls = new ArrayList<>();
        for (String entry : path.split(File.pathSeparator)) {
            if (!entry.isEmpty()) {
                urls.add(Paths.get(entry).toUri().toURL());
            }
        }
        return urls;
    }

    private static Manifest manifest(URL source) throws Exception {
        Path path = Paths.get(source.toURI());
        if (Files.isDirectory(path)) {
            Path file = path.resolve("META-INF/MANIFEST.MF");
            if (!Files.exists(file)) {
                return null;
            }
            try (InputStream in = Files.newInputStream(file)) {
                return new Manifest(in);
            }
        }
        if (!Files.isRegularFile(path)) {
            return null;
        }
        try (JarFile jar = new JarFile(path.toFile())) {
            return jar.getManifest();
        }
    }

    /**
     * Mods are the class path's folders and coremod jars: finds their @Mod and @LateMixin classes by their bytes, and
     * records which classes each annotation marks (FML's ASM data).
     */
    private static void scanMods(URL source, Map<String, String> mods, List<String> lateLoaders, Map<String, Set<String>> annotationData)
        throws Exception {
        Path path = Paths.get(source.toURI());
        if (Files.isDirectory(path)) {
            try (Stream<Path> files = Files.walk(path)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    scanClass(Files.readAllBytes(file), mods, lateLoaders, annotationData);
                }
            }
        } else if (Files.isRegularFile(path) && manifest(source) != null && manifest(source).getMainAttributes().getValue("FMLCorePlugin") != null) {
            try (JarFile jar = new JarFile(path.toFile())) {
                for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                    JarEntry entry = entries.nextElement();
                    if (entry.getName().endsWith(".class")) {
                        try (InputStream in = jar.getInputStream(entry)) {
                            scanClass(in.readAllBytes(), mods, lateLoaders, annotationData);
                        }
                    }
                }
            }
        }
    }

    private static void scanClass(byte[] bytes, Map<String, String> mods, List<String> lateLoaders, Map<String, Set<String>> annotationData) {
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            private String className;

            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                className = name.replace('/', '.');
            }

            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                annotationData.computeIfAbsent(Type.getType(descriptor).getClassName(), key -> new LinkedHashSet<>()).add(className);
                if (descriptor.equals("Lio/github/tox1cozz/mixinbooterlegacy/LateMixin;")) {
                    lateLoaders.add(className);
                } else if (descriptor.equals("Lcpw/mods/fml/common/Mod;")) {
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visit(String name, Object value) {
                            if (name.equals("modid")) {
                                mods.put((String) value, className);
                            }
                        }
                    };
                }
                return null;
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }

    private static boolean isInstance(String type, Object object) throws ClassNotFoundException {
        return Class.forName(type, false, classLoader).isInstance(object);
    }

    @SuppressWarnings("unchecked")
    private static List<String> configs(Object mixinLoader) throws ReflectiveOperationException {
        return (List<String>) call(mixinLoader, "getMixinConfigs");
    }

    private static Object call(Object target, String method) throws ReflectiveOperationException {
        return target.getClass().getMethod(method).invoke(target);
    }
}
