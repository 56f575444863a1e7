// Stand-in for NEI's ClientHandler: a plain stand-in. NEI registers it on Forge's bus on the client; its world unload
// handling holds nothing of NEI's own here.
package codechicken.nei;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraftforge.event.world.WorldEvent;

public class ClientHandler {
    private static final ClientHandler instance = new ClientHandler();

    public static ClientHandler instance() {
        return instance;
    }

    @SubscribeEvent
    public void onWorldUnload(WorldEvent.Unload event) {
    }
}
