// Stand-in for RetroFuturaBootstrap's RfbPlugin: a plain stand-in.
package com.gtnewhorizons.retrofuturabootstrap.api;

public interface RfbPlugin {
    default void onConstruction(PluginContext context) {
    }

    /** Null or an empty array when the plugin makes no early transformer. */
    default RfbClassTransformer[] makeEarlyTransformers() {
        return null;
    }
}
