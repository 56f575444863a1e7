// Stand-in for Forge's RenderGameOverlayEvent: a plain stand-in, posted as the in-game overlay is drawn.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
    public final float partialTicks;

    public RenderGameOverlayEvent(float partialTicks) {
        this.partialTicks = partialTicks;
    }
}
