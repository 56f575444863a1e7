// Stand-in for vanilla WorldServer: a plain stand-in (the server's world).
package net.minecraft.world;

public class WorldServer extends World {
    public WorldServer() {
        super(false);
    }
}
