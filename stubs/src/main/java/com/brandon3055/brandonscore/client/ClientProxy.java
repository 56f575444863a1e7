// Stand-in for Brandon's Core's ClientProxy: a plain stand-in; the client player is Minecraft's.
package com.brandon3055.brandonscore.client;

import com.brandon3055.brandonscore.common.CommonProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class ClientProxy extends CommonProxy {
    @Override
    public EntityPlayer getClientPlayer() {
        return Minecraft.func_71410_x().field_71439_g;
    }
}
