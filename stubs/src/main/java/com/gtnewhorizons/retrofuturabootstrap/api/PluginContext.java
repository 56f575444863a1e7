// Stand-in for RetroFuturaBootstrap's PluginContext: a plain stand-in.
package com.gtnewhorizons.retrofuturabootstrap.api;

import java.util.List;

public interface PluginContext {
    List<RfbPluginHandle> loadedPlugins();
}
