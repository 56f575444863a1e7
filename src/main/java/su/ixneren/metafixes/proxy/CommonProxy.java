package su.ixneren.metafixes.proxy;

import cpw.mods.fml.common.event.FMLInitializationEvent;

import su.ixneren.lib.utils.RegistryUtils;
import su.ixneren.metafixes.halo.client.events.LoadReadCustomNBT;

/**
 * Setup shared by both sides; ClientProxy adds the client-only parts.
 */
public class CommonProxy {

    public void init(FMLInitializationEvent event) {
        // The halo handler works on the server side of either kind of game.
        RegistryUtils.registerEventHandler(new LoadReadCustomNBT());
    }
}
