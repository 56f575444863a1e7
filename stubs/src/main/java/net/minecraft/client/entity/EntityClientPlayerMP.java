// Stand-in for vanilla EntityClientPlayerMP: a plain stand-in (the client's own player).
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;

public class EntityClientPlayerMP extends EntityPlayer {
    public EntityClientPlayerMP(WorldClient world, GameProfile profile) {
        super(world, profile);
    }
}
