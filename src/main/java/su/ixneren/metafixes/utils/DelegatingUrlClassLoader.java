package su.ixneren.metafixes.utils;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * A class loader over the given URLs only, for scanning them: it has no parent, so a class path
 * scan sees just these URLs, while every class it is asked for is loaded by the delegate, so the
 * classes found are the ones the game already uses.
 */
public class DelegatingUrlClassLoader extends URLClassLoader {

    private final ClassLoader delegate;

    public DelegatingUrlClassLoader(URL[] urls, ClassLoader delegate) {
        super(urls, null);
        this.delegate = delegate;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        return delegate.loadClass(name);
    }
}
