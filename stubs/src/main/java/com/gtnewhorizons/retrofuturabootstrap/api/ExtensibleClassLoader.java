// Stand-in for RetroFuturaBootstrap's ExtensibleClassLoader: a plain stand-in.
package com.gtnewhorizons.retrofuturabootstrap.api;

public interface ExtensibleClassLoader {
    String getClassLoaderName();
}
