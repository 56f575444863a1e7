// Stand-in for Forge's RenderPlayerEvent: a plain stand-in, posted by the stand-in RenderPlayer.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Only Specials.Post exists here; Forge also has Pre and Post events and a cancelable
 * Specials.Pre.
 */
public abstract class RenderPlayerEvent extends PlayerEvent {
    public final RenderPlayer renderer;
    public final float partialRenderTick;

    public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer, float partialRenderTick) {
        super(player);
        this.renderer = renderer;
        this.partialRenderTick = partialRenderTick;
    }

    public abstract static class Specials extends RenderPlayerEvent {
        public Specials(EntityPlayer player, RenderPlayer renderer, float partialTicks) {
            super(player, renderer, partialTicks);
        }

        public static class Post extends Specials {
            public Post(EntityPlayer player, RenderPlayer renderer, float partialTicks) {
                super(player, renderer, partialTicks);
            }
        }
    }
}
