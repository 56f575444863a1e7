// Stand-in for RetroFuturaBootstrap's RfbPluginHandle: a plain stand-in, a loaded plugin with its id (the name of its
// META-INF/rfb-plugin properties file) and the transformers registered for it.
package com.gtnewhorizons.retrofuturabootstrap.api;

import java.util.ArrayList;
import java.util.List;

public class RfbPluginHandle {
    private final String id;
    private final RfbPlugin plugin;
    private final List<RfbClassTransformerHandle> transformers = new ArrayList<>();

    public RfbPluginHandle(String id, RfbPlugin plugin) {
        this.id = id;
        this.plugin = plugin;
    }

    public String id() {
        return id;
    }

    public RfbPlugin plugin() {
        return plugin;
    }

    public List<RfbClassTransformerHandle> transformers() {
        return transformers;
    }
}
