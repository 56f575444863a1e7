/*
 * Client helpers for world teardown: one posts a Forge unload event for a non-null client world,
 * the other tells FML a world is closing.
 */
package su.ixneren.metafixes.client;

import cpw.mods.fml.client.FMLClientHandler;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

public class ClientWorldUnloadHooks {
    public static void postUnload(WorldClient world) {
        if (world != null) {
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world));
        }

    }

    public static void handleClosing(WorldClient oldWorld, WorldClient newWorld) {
        // Only a switch from an existing world to no world counts as closing; a swap between two
        // worlds does not.
        if (newWorld == null && oldWorld != null) {
            FMLClientHandler.instance().handleClientWorldClosing(oldWorld);
        }

    }
}
