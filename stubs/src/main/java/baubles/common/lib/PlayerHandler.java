// Stand-in for Baubles' PlayerHandler: a plain stand-in keeping each player's bauble inventory by name, made for the
// player who first asks for it.
package baubles.common.lib;

import baubles.common.container.InventoryBaubles;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerHandler {
    private static final Map<String, InventoryBaubles> playerBaubles = new ConcurrentHashMap<>();

    public static InventoryBaubles getPlayerBaubles(EntityPlayer player) {
        return playerBaubles.computeIfAbsent(player.func_70005_c_(), name -> new InventoryBaubles(player));
    }
}
