/*
 * Mixin accessor for the login handler's NetworkManager field, which MixinFMLProxyPacket reaches
 * by casting a login handler to this interface.
 */
package su.ixneren.metafixes.mixins.early.client;

import net.minecraft.client.network.NetHandlerLoginClient;
import net.minecraft.network.NetworkManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(NetHandlerLoginClient.class)
public interface AccessorNetHandlerLoginClient {

    @Accessor("field_147393_d")
    NetworkManager metafixes$getNetworkManager();
}
