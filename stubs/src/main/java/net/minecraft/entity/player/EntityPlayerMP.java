// Stand-in for vanilla EntityPlayerMP (SRG names): a plain stand-in (a player on the server).
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    /** playerNetServerHandler: the server's end of the player's connection. */
    public NetHandlerPlayServer field_71135_a;

    public EntityPlayerMP(WorldServer world, GameProfile profile) {
        super(world, profile);
    }
}
