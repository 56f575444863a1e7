// Stand-in for LaunchWrapper's LaunchClassLoader: a plain stand-in. It loads the game side child-first over the
// class path, caches class bytes in resourceCache and runs every registered transformer over each class. A class is
// defined with the class path entry it came from as its code source.
package net.minecraft.launchwrapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LaunchClassLoader extends URLClassLoader {
    private final List<URL> sources;
    private final ClassLoader parent = getClass().getClassLoader();
    private final List<IClassTransformer> transformers = new CopyOnWriteArrayList<>();
    private final Map<String, Class<?>> cachedClasses = new ConcurrentHashMap<>();
    private final Set<String> invalidClasses = ConcurrentHashMap.newKeySet();
    private final Set<String> classLoaderExceptions = ConcurrentHashMap.newKeySet();
    private final Set<String> transformerExceptions = ConcurrentHashMap.newKeySet();
    private final Set<String> leftOut = ConcurrentHashMap.newKeySet();
    private Map<String, byte[]> resourceCache = new ConcurrentHashMap<>();

    public LaunchClassLoader(URL[] sources) {
        super(sources, ClassLoader.getSystemClassLoader().getParent());
        this.sources = new ArrayList<>(Arrays.asList(sources));
        for (String prefix : new String[] {"java.", "javax.", "jdk.", "sun.", "org.apache.logging.", "net.minecraft.launchwrapper."}) {
            addClassLoaderExclusion(prefix);
        }
    }

    public void registerTransformer(String transformerClassName) {
        try {
            // Real LaunchClassLoader logs a transformer that fails to register and goes on, and it
            // keeps an IClassNameTransformer as its renamer. Here a failure throws and no renamer
            // is kept.
            transformers.add((IClassTransformer) loadClass(transformerClassName).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not register transformer " + transformerClassName, e);
        }
    }

    @Override
    public Class<?> findClass(String name) throws ClassNotFoundException {
        if (invalidClasses.contains(name) || leftOut.stream().anyMatch(name::startsWith)) {
            throw new ClassNotFoundException(name);
        }
        for (String exception : classLoaderExceptions) {
            if (name.startsWith(exception)) {
                return parent.loadClass(name);
            }
        }
        Class<?> cached = cachedClasses.get(name);
        if (cached != null) {
            return cached;
        }
        synchronized (getClassLoadingLock(name)) {
            cached = cachedClasses.get(name);
            if (cached != null) {
                return cached;
            }
            byte[] bytes;
            CodeSource source;
            try {
                // Each transformer gets the same name twice, whereas the real loader passes
                // untransformed and transformed names through its renamer.
                bytes = runTransformers(name, getClassBytes(name));
                source = codeSource(name);
            } catch (Throwable t) {
                invalidClasses.add(name);
                throw new ClassNotFoundException(name, t);
            }
            if (bytes == null) {
                invalidClasses.add(name);
                throw new ClassNotFoundException(name);
            }
            // The real loader defines the package from the jar manifest and keeps the jar's code
            // signers. Here no manifest is read and the signers are null.
            Class<?> defined = defineClass(name, bytes, 0, bytes.length, source);
            cachedClasses.put(name, defined);
            return defined;
        }
    }

    /** The class path entry (folder or jar) that holds the class, or null for a generated class. */
    private CodeSource codeSource(String name) throws IOException {
        String path = name.replace('.', '/') + ".class";
        URL resource = super.findResource(path);
        if (resource == null) {
            return null;
        }
        String url = resource.toString();
        String root = url.startsWith("jar:") ? url.substring(4, url.lastIndexOf("!/")) : url.substring(0, url.length() - path.length());
        return new CodeSource(new URL(root), (CodeSigner[]) null);
    }

    private byte[] runTransformers(String name, byte[] bytes) {
        for (String exception : transformerExceptions) {
            if (name.startsWith(exception)) {
                return bytes;
            }
        }
        // Transformers also see null bytes: Mixin generates classes that way.
        for (IClassTransformer transformer : transformers) {
            bytes = transformer.transform(name, name, bytes);
        }
        return bytes;
    }

    /** The untransformed bytes of a class, or null when it is absent. */
    public byte[] getClassBytes(String name) throws IOException {
        byte[] cached = resourceCache.get(name);
        if (cached != null) {
            return cached;
        }
        URL resource = getResource(name.replace('.', '/') + ".class");
        if (resource == null) {
            return null;
        }
        try (InputStream in = resource.openStream()) {
            byte[] bytes = in.readAllBytes();
            resourceCache.put(name, bytes);
            return bytes;
        }
    }

    @Override
    public URL findResource(String name) {
        if (leftOut.stream().anyMatch(name.replace('/', '.')::startsWith)) {
            return null;
        }
        URL found = super.findResource(name);
        return found != null ? found : parent.getResource(name);
    }

    public List<IClassTransformer> getTransformers() {
        return transformers;
    }

    public List<URL> getSources() {
        return sources;
    }

    public void addClassLoaderExclusion(String toExclude) {
        classLoaderExceptions.add(toExclude);
    }

    public void addTransformerExclusion(String toExclude) {
        transformerExceptions.add(toExclude);
    }

    /** The start leaves the classes and resources under this prefix out, as if their jar were not installed. */
    public void leaveOut(String prefix) {
        leftOut.add(prefix);
    }
}
