// Stand-in for RetroFuturaBootstrap's RfbPluginHandle: a plain stand-in, a loaded plugin with its id (the name of its
// META-INF/rfb-plugin properties file) and the transformers registered for it.
package com.gtnewhorizons.retrofuturabootstrap.api;

import java.util.List;

public record RfbPluginHandle(String id, RfbPlugin plugin, List<RfbClassTransformerHandle> transformers) {
}
