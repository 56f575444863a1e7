// Stand-in for CustomNPCs's NoppesUtil: a plain stand-in keeping the NPC whose GUI was opened last.
package noppes.npcs.client;

import noppes.npcs.entity.EntityNPCInterface;

public class NoppesUtil {
    private static EntityNPCInterface lastNpc;

    public static EntityNPCInterface getLastNpc() {
        return lastNpc;
    }

    public static void setLastNpc(EntityNPCInterface npc) {
        lastNpc = npc;
    }
}
