// Stand-in for vanilla WorldClient: a plain stand-in (the client's world).
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
    public WorldClient() {
        super(true);
    }
}
