/*
 * Changes two NetHandlerPlayClient methods. In handleJoinGame, a null result from
 * NetworkDispatcher.get ends the join: the connection and the handler both receive a reason, and
 * the rest of the method is cancelled. In handleSetSlot, the int constant 36 is replaced by 5.
 */
package su.ixneren.metafixes.mixins.early.client;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Cancellable;

import cpw.mods.fml.common.network.handshake.NetworkDispatcher;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(NetHandlerPlayClient.class)
public class MixinNetHandlerPlayClient {

    @ModifyExpressionValue(
            method = "handleJoinGame",
            at = @At(value = "INVOKE", target = "Lcpw/mods/fml/common/network/handshake/NetworkDispatcher;get(Lnet/minecraft/network/NetworkManager;)Lcpw/mods/fml/common/network/handshake/NetworkDispatcher;", remap = false))
    private NetworkDispatcher metafixes$checkJoinDispatcher(NetworkDispatcher dispatcher, @Cancellable CallbackInfo ci) {
        // A non-null dispatcher is returned as it is, so normal joins are unchanged.
        if (dispatcher != null) {
            return dispatcher;
        }

        NetHandlerPlayClient handler = (NetHandlerPlayClient)(Object) this;
        NetworkManager manager = handler.func_147298_b();
        // Reuses any reason the manager already holds, and falls back to the fixed message only
        // when it has none.
        IChatComponent reason = manager.func_150730_f();
        if (reason == null) {
            reason = new ChatComponentText("FML connection is unavailable. Please reconnect.");
        }

        // The same reason goes first to the manager's func_150718_a and then to the handler's
        // func_147231_a.
        manager.func_150718_a(reason);
        handler.func_147231_a(reason);
        // With @Cancellable, handleJoinGame returns right after this handler, so the null returned
        // below never reaches the code that used the dispatcher.
        ci.cancel();
        return null;
    }

    /**
     * Every int constant 36 in handleSetSlot becomes 5, and require = 1 makes the mixin fail if
     * none is found.
     */
    @ModifyConstant(
            method = "handleSetSlot",
            constant = @Constant(intValue = 36),
            require = 1)
    private int metafixes$expandHotbarLowerBound(int original) {
        return 5;
    }
}
