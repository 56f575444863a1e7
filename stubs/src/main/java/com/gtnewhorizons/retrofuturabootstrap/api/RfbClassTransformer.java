// Stand-in for RetroFuturaBootstrap's RfbClassTransformer: a plain stand-in.
package com.gtnewhorizons.retrofuturabootstrap.api;

import java.util.jar.Manifest;

public interface RfbClassTransformer {
    String id();

    /** Ids of the transformers this one runs after. */
    String[] sortAfter();

    boolean shouldTransformClass(ExtensibleClassLoader classLoader, Context context, Manifest manifest, String className,
                                 ClassNodeHandle classNode);

    void transformClass(ExtensibleClassLoader classLoader, Context context, Manifest manifest, String className,
                        ClassNodeHandle classNode);

    /** True when the class was changed. */
    boolean transformClassIfNeeded(ExtensibleClassLoader classLoader, Context context, Manifest manifest, String className,
                                   ClassNodeHandle classNode);

    /** Which loader, and in which mode, a class is being transformed for. */
    enum Context {
    }
}
