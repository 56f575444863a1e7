// Stand-in for RetroFuturaBootstrap's ClassNodeHandle: a plain stand-in, a class being transformed.
package com.gtnewhorizons.retrofuturabootstrap.api;

public interface ClassNodeHandle {
    boolean isPresent();

    byte[] computeBytes();
}
