// Stand-in for Witchery's WorldProviderDreamWorld: a plain stand-in for the spirit world's moves of a player, which
// the stand-in makes by setting the player's dimension. A ghost (a player whose body stays behind) is marked in its
// entity data.
package com.emoniph.witchery.dimension;

import net.minecraft.entity.player.EntityPlayer;

public class WorldProviderDreamWorld {
    public static final int DIMENSION_ID = 55;
    public static final String GHOST = "WITCPlayerIsGhost";

    public static void sendPlayerToSpiritWorld(EntityPlayer player, double nightmareChance) {
        player.field_71093_bK = DIMENSION_ID;
    }

    /** A ghost goes back to the spirit world. */
    public static void returnGhostPlayerToSpiritWorld(EntityPlayer player) {
        if (getPlayerIsGhost(player)) {
            player.field_71093_bK = DIMENSION_ID;
        }
    }

    public static boolean getPlayerIsGhost(EntityPlayer player) {
        return player.getEntityData().func_74767_n(GHOST);
    }

    /** The player wakes in the Overworld, no longer a ghost. */
    public static void returnPlayerToOverworld(EntityPlayer player) {
        player.getEntityData().func_74757_a(GHOST, false);
        player.field_71093_bK = 0;
    }
}
