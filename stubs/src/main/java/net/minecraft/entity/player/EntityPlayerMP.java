// Stand-in for vanilla EntityPlayerMP: a plain stand-in (a player on the server).
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(WorldServer world, GameProfile profile) {
        super(world, profile);
    }
}
