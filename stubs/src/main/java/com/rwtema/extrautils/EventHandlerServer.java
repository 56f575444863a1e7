// Stand-in for Extra Utilities' EventHandlerServer: a plain stand-in. The mod registers it on Forge's bus; a left-click
// on an angel block breaks it at once and cancels the click.
package com.rwtema.extrautils;

import com.rwtema.extrautils.block.BlockAngelBlock;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class EventHandlerServer {
    @SubscribeEvent
    public void angelBlockDestroy(PlayerInteractEvent event) {
        if (event.action == PlayerInteractEvent.Action.LEFT_CLICK_BLOCK
            && event.world.func_147439_a(event.x, event.y, event.z) instanceof BlockAngelBlock) {
            event.world.func_147468_f(event.x, event.y, event.z);
            event.setCanceled(true);
        }
    }
}
