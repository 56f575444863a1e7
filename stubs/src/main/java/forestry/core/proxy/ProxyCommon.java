// Stand-in for Forestry's client proxy: a plain stand-in.
package forestry.core.proxy;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class ProxyCommon {
    public Minecraft getClientInstance() {
        return Minecraft.func_71410_x();
    }

    public World getRenderWorld() {
        return getClientInstance().field_71441_e;
    }
}
