// Stand-in for the type of Forestry's Proxies.common, as on the client: a plain stand-in.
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
