// Stand-in for RetroFuturaBootstrap's Main: a plain stand-in that does RetroFuturaBootstrap's part of the start.
// loadPlugins() finds the META-INF/rfb-plugin/<id>.properties files on the class path, constructs the class each names
// as className (in this loader, where RetroFuturaBootstrap loads its plugins), calls its onConstruction and registers
// the early transformers it makes. The stand-in class loader runs none of them: no plugin here makes one.
package com.gtnewhorizons.retrofuturabootstrap;

import com.gtnewhorizons.retrofuturabootstrap.api.PluginContext;
import com.gtnewhorizons.retrofuturabootstrap.api.RfbClassTransformer;
import com.gtnewhorizons.retrofuturabootstrap.api.RfbClassTransformerHandle;
import com.gtnewhorizons.retrofuturabootstrap.api.RfbPlugin;
import com.gtnewhorizons.retrofuturabootstrap.api.RfbPluginHandle;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Plugins are found, constructed and given onConstruction one at a time, class-path entry by
 * entry. Early transformers are asked for only after every plugin is loaded. The context's list is
 * a live view, so a plugin sees the plugins loaded so far, itself included.
 */
public class Main {
    public static final Logger logger = LogManager.getLogger("RetroFuturaBootstrap");
    public static File initialGameDir = new File(".");
    private static final List<RfbPluginHandle> plugins = new ArrayList<>();
    private static final List<RfbClassTransformerHandle> transformers = new ArrayList<>();

    public static List<RfbClassTransformerHandle> getRfbTransformers() {
        return Collections.unmodifiableList(transformers);
    }

    public static void loadPlugins(List<URL> classPath) throws Exception {
        PluginContext context = () -> Collections.unmodifiableList(plugins);
        for (URL source : classPath) {
            Path path = Paths.get(source.toURI());
            try (FileSystem jar = Files.isRegularFile(path) ? FileSystems.newFileSystem(path) : null;
                 Stream<Path> files = list((jar == null ? path : jar.getPath("/")).resolve("META-INF/rfb-plugin"))) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".properties"))::iterator) {
                    Properties properties = new Properties();
                    try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                        properties.load(in);
                    }
                    String id = file.getFileName().toString().replace(".properties", "");
                    RfbPlugin plugin = (RfbPlugin) Class.forName(properties.getProperty("className").trim())
                        .getDeclaredConstructor().newInstance();
                    RfbPluginHandle handle = new RfbPluginHandle(id, plugin, new ArrayList<>());
                    plugins.add(handle);
                    logger.info("Loaded plugin {} ({} {})", id, properties.getProperty("name"), properties.getProperty("version"));
                    plugin.onConstruction(context);
                }
            }
        }
        for (RfbPluginHandle handle : plugins) {
            RfbClassTransformer[] early = handle.plugin().makeEarlyTransformers();
            // A null array from makeEarlyTransformers counts as none.
            for (RfbClassTransformer transformer : early == null ? new RfbClassTransformer[0] : early) {
                RfbClassTransformerHandle registered = new RfbClassTransformerHandle(transformer.id(), transformer);
                handle.transformers().add(registered);
                transformers.add(registered);
            }
        }
    }

    private static Stream<Path> list(Path folder) throws IOException {
        return Files.isDirectory(folder) ? Files.list(folder) : Stream.empty();
    }
}
