package su.ixneren.metafixes.halo.client.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

import su.ixneren.metafixes.halo.client.render.HaloRender;
import su.ixneren.metafixes.halo.server.packets.PacketUpdateHalo;

public class ClientRenderHalo {


    private final HaloRender haloRender = new HaloRender();

    /**
     * One HaloRender instance is kept per handler and reused for every player render.
     */
    @SubscribeEvent
    public void renderPlayerEvent(RenderPlayerEvent.Specials.Post event) {
        haloRender.renderInit(event);
    }

    /**
     * A player's entity that joins the client world after its halo arrived (out of range at login,
     * or made again) gets that halo.
     */
    @SubscribeEvent
    public void playerJoinWorld(EntityJoinWorldEvent event) {
        if (event.world.field_72995_K && event.entity instanceof EntityPlayer player) {
            String haloName = PacketUpdateHalo.receivedHalos.get(player.func_70005_c_());
            if (haloName != null) {
                player.getEntityData().func_74778_a("cricle", haloName);
            }
        }
    }
}
