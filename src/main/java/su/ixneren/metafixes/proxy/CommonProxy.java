package su.ixneren.metafixes.proxy;

import cpw.mods.fml.common.event.FMLInitializationEvent;

/**
 * Setup shared by both sides; ClientProxy adds the client-only parts.
 */
public class CommonProxy {

    public void init(FMLInitializationEvent event) {
    }
}
