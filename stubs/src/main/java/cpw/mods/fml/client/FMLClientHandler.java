// Stand-in for FML's FMLClientHandler: a plain stand-in.
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;

import org.apache.logging.log4j.LogManager;

public class FMLClientHandler {
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    public static FMLClientHandler instance() {
        return INSTANCE;
    }

    public Minecraft getClient() {
        return Minecraft.func_71410_x();
    }

    /**
     * Only logs; FML reverts registries after a remote connection.
     */
    public void handleClientWorldClosing(WorldClient world) {
        LogManager.getLogger("FML").info("Client world closing: {}", world);
    }
}
