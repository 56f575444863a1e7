// Stand-in for Botania's LightningHandler: a plain stand-in; after the world renders, Botania's queued particles and
// red strings are drawn.
package vazkii.botania.client.core.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraftforge.client.event.RenderWorldLastEvent;

import vazkii.botania.client.fx.ParticleRenderDispatcher;

public class LightningHandler {
    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        ParticleRenderDispatcher.dispatch();
        RedStringRenderer.renderAll();
    }
}
