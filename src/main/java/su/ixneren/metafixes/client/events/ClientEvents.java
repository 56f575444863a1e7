/*
 * Connects client-side Forge and FML events to the mod's helpers. On the end phase of the first
 * client tick it starts ClassDump once. Each render tick clears BotaniaTooltipBounds at START and
 * calls ModelDisplayListTracker.releaseCollected at END. Opening a GUI or unloading a client world
 * also clears the tooltip bounds. The post-specials player render is passed to
 * ContributorHandler.render.
 */
package su.ixneren.metafixes.client.events;

import com.brandon3055.draconicevolution.common.handler.ContributorHandler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.world.WorldEvent;

import su.ixneren.metafixes.client.BotaniaTooltipBounds;
import su.ixneren.metafixes.client.ModelDisplayListTracker;
import su.ixneren.metafixes.rfb.ClassDump;

public class ClientEvents {
    
    /**
     * Instance state that makes ClassDump.start run on a single tick only; without it the dump
     * would start again on every client tick.
     */
    private boolean clientStarted = false;
    
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase counts, so the first full client tick has finished before the dump
        // starts.
        if (!clientStarted && event.phase.equals(TickEvent.Phase.END)) {
            clientStarted = true;
            ClassDump.start();
        }
    }

    @SubscribeEvent
    public void onRenderTick(TickEvent.RenderTickEvent event) {
        // Clearing at START and releasing at END brackets each rendered frame; other phases do
        // nothing.
        if (event.phase == TickEvent.Phase.START) {
            BotaniaTooltipBounds.clear();
        } else if (event.phase == TickEvent.Phase.END) {
            ModelDisplayListTracker.releaseCollected();
        }
    }
    
    @SubscribeEvent
    public void onGuiOpen(GuiOpenEvent event) {
        BotaniaTooltipBounds.clear();
    }
    
    @SubscribeEvent
    public void onWorldUnload(WorldEvent.Unload event) {
        if (event.world.field_72995_K) { // определяем, что его отключили с одиночной игры или сервера
            BotaniaTooltipBounds.clear();
        }
    }
    
    @SubscribeEvent
    public void renderPlayerEvent(RenderPlayerEvent.Specials.Post event) {
         ContributorHandler.render(event);
    }
}
