/*
 * Extends the shared initialization with client-only work: after the parent's setup it registers
 * the client event handler and the halo renderer.
 */
package su.ixneren.metafixes.proxy;

import cpw.mods.fml.common.event.FMLInitializationEvent;

import su.ixneren.lib.utils.RegistryUtils;
import su.ixneren.metafixes.client.events.ClientEvents;
import su.ixneren.metafixes.halo.client.events.ClientRenderHalo;

public class ClientProxy extends CommonProxy {

    @Override
    public void init(FMLInitializationEvent event) {
        // Common setup runs first, then the client-only event handlers are added.
        super.init(event);
        RegistryUtils.registerEventHandler(new ClientEvents());
        RegistryUtils.registerEventHandler(new ClientRenderHalo());
    }

}
