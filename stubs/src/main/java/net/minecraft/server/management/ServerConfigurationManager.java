// Stand-in for vanilla ServerConfigurationManager (SRG names): a plain stand-in keeping the online players and
// posting FML's log-in and log-out events.
package net.minecraft.server.management;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;

public class ServerConfigurationManager {
    public final List<EntityPlayerMP> field_72404_b = new ArrayList<>();

    /** A player joins: the connection's part of initializeConnectionToPlayer. */
    public EntityPlayerMP func_72355_a(WorldServer world, GameProfile profile) {
        EntityPlayerMP player = new EntityPlayerMP(world, profile);
        player.field_71135_a = new NetHandlerPlayServer(player);
        func_72377_c(player);
        return player;
    }

    /** playerLoggedIn: the player, with its saved data read, joins the online players. */
    public void func_72377_c(EntityPlayerMP player) {
        field_72404_b.add(player);
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** playerLoggedOut */
    public void func_72367_e(EntityPlayerMP player) {
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedOutEvent(player));
        field_72404_b.remove(player);
    }

    /** getPlayerByUsername */
    public EntityPlayerMP func_152612_a(String name) {
        return field_72404_b.stream().filter(player -> player.func_70005_c_().equals(name)).findFirst().orElse(null);
    }
}
