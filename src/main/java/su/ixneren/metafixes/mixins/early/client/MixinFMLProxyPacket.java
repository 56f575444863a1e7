/*
 * Adjusts FMLProxyPacket.processPacket in two ways. The whole call is wrapped so that the
 * NET_HANDLER attribute of the packet's embedded channel goes back to its earlier value
 * afterwards, even when processing throws. Inside the method, both rejectHandshake calls are
 * wrapped. When their dispatcher is null, the reason goes to the network manager of the play or
 * login handler that received the packet.
 */
package su.ixneren.metafixes.mixins.early.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import cpw.mods.fml.common.network.FMLEmbeddedChannel;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.handshake.NetworkDispatcher;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import cpw.mods.fml.relauncher.Side;

import io.netty.util.Attribute;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.ChatComponentText;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = FMLProxyPacket.class, remap = false)
public class MixinFMLProxyPacket {

    @Shadow
    @Final
    String channel;

    @Shadow
    private Side target;

    @WrapMethod(method = "processPacket", remap = true)
    private void metafixes$scopeNetHandler(INetHandler netHandler, Operation<Void> original) {
        // The lookup uses this packet's channel name and target side. An unregistered pair gives
        // null, and the packet is then processed with nothing to restore.
        FMLEmbeddedChannel internalChannel = NetworkRegistry.INSTANCE.getChannel(this.channel, this.target);
        if (internalChannel == null) {
            original.call(netHandler);
            return;
        }

        Attribute<INetHandler> attribute = internalChannel.attr(NetworkRegistry.NET_HANDLER);
        // Captured before the call so that the finally block can put it back; a null value is
        // restored as null.
        INetHandler previousHandler = attribute.get();
        try {
            original.call(netHandler);
        } finally {
            attribute.set(previousHandler);
        }
    }

    /**
     * require = 2 makes the mixin fail unless both rejectHandshake calls in processPacket are
     * found and wrapped.
     */
    @WrapOperation(
            method = "processPacket",
            at = @At(value = "INVOKE", target = "Lcpw/mods/fml/common/network/handshake/NetworkDispatcher;rejectHandshake(Ljava/lang/String;)V", remap = false),
            remap = true,
            require = 2)
    private void metafixes$rejectHandshake(NetworkDispatcher dispatcher, String reason, Operation<Void> original, INetHandler netHandler) {
        NetworkManager manager;
        if (dispatcher != null) {
            original.call(dispatcher, reason);
            return;
        }

        if (netHandler instanceof NetHandlerPlayClient) {
            NetHandlerPlayClient playHandler = (NetHandlerPlayClient) netHandler;
            manager = playHandler.func_147298_b();
        } else if (netHandler instanceof AccessorNetHandlerLoginClient) {
            AccessorNetHandlerLoginClient loginHandler = (AccessorNetHandlerLoginClient) netHandler;
            manager = loginHandler.metafixes$getNetworkManager();
        } else {
            return;
        }

        if (manager != null) {
            // The reason text is wrapped in a ChatComponentText for func_150718_a, the same call
            // that MixinNetHandlerPlayClient makes with its reason.
            manager.func_150718_a(new ChatComponentText(reason));
        }
    }
}
