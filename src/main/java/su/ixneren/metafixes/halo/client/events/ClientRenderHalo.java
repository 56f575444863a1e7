package su.ixneren.metafixes.halo.client.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraftforge.client.event.RenderPlayerEvent;

import su.ixneren.metafixes.halo.client.render.HaloRender;

public class ClientRenderHalo {


    private final HaloRender haloRender = new HaloRender();

    /**
     * One HaloRender instance is kept per handler and reused for every player render.
     */
    @SubscribeEvent
    public void renderPlayerEvent(RenderPlayerEvent.Specials.Post event) {
        haloRender.renderInit(event);
    }
}
