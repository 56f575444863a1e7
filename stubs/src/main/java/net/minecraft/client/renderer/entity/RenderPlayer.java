// Stand-in for vanilla RenderPlayer (SRG names): a plain stand-in; drawing a player's extras posts Forge's
// RenderPlayerEvent.Specials.Post.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class RenderPlayer {
    /** renderEquippedItems */
    public void func_77029_c(EntityPlayer player, float partialTicks) {
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Specials.Post(player, this, partialTicks));
    }
}
