// Stand-in for vanilla MinecraftServer (SRG names): a plain stand-in. As the dedicated server's launch target it
// loads a world, lets a player log in, runs a few ticks and stops; the stand-in client runs one as its integrated
// server.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

public class MinecraftServer {
    private static MinecraftServer mcServer;
    public WorldServer[] field_71305_c;
    private final ServerConfigurationManager field_71318_t = new ServerConfigurationManager();

    public MinecraftServer() {
        mcServer = this;
    }

    public static MinecraftServer func_71276_C() {
        return mcServer;
    }

    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer();
        server.func_71197_b();
        EntityPlayerMP player = server.func_71203_ab().func_72355_a(server.field_71305_c[0], new GameProfile(UUID.randomUUID(), "Player"));
        for (int tick = 0; tick < 3; tick++) {
            server.func_71217_p();
        }
        server.func_71203_ab().func_72367_e(player);
        server.func_71260_j();
    }

    /** startServer: loads the overworld. */
    public boolean func_71197_b() {
        field_71305_c = new WorldServer[] {new WorldServer()};
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(field_71305_c[0]));
        return true;
    }

    /** tick */
    public void func_71217_p() {
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    /** stopServer: unloads the worlds. */
    public void func_71260_j() {
        for (WorldServer world : field_71305_c) {
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world));
        }
    }

    public ServerConfigurationManager func_71203_ab() {
        return field_71318_t;
    }

    /** getAllUsernames: the online players' names. */
    public String[] func_71213_z() {
        return field_71318_t.field_72404_b.stream().map(EntityPlayerMP::func_70005_c_).toArray(String[]::new);
    }
}
