// Stand-in for Brandon's Core's CommonProxy: a plain stand-in; a server has no client player.
package com.brandon3055.brandonscore.common;

import net.minecraft.entity.player.EntityPlayer;

public class CommonProxy {
    public EntityPlayer getClientPlayer() {
        return null;
    }
}
