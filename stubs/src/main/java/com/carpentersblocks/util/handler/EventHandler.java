// Stand-in for Carpenter's Blocks' EventHandler: a plain stand-in. The mod registers it on Forge's bus; it keeps the
// player of the last event it handled.
package com.carpentersblocks.util.handler;

import net.minecraft.entity.player.EntityPlayer;

public class EventHandler {
    public static EntityPlayer eventEntityPlayer;
}
