// Stand-in for Draconic Evolution's ContributorHandler: a plain stand-in.
package com.brandon3055.draconicevolution.common.handler;

import net.minecraftforge.client.event.RenderPlayerEvent;

public class ContributorHandler {
    public static void render(RenderPlayerEvent.Specials.Post event) {
    }
}
