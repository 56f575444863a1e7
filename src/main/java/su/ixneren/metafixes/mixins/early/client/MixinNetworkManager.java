/*
 * Filters packets as NetworkManager.processReceivedPackets hands them to their handler. For the
 * play client handler, every packet except S40PacketDisconnect is skipped once the manager's
 * func_150724_d returns false or its func_150730_f returns a value. Other handlers, and disconnect
 * packets, still reach processPacket.
 */
package su.ixneren.metafixes.mixins.early.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S40PacketDisconnect;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(NetworkManager.class)
public class MixinNetworkManager {

    @WrapOperation(
            method = "processReceivedPackets",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/network/Packet;processPacket(Lnet/minecraft/network/INetHandler;)V"))
    private void metafixes$skipPacketsAfterDisconnect(Packet packet, INetHandler handler, Operation<Void> original) {
        // Letting S40PacketDisconnect through keeps a disconnect packet processed even when the
        // two checks below would skip any other packet.
        if (handler instanceof NetHandlerPlayClient && !(packet instanceof S40PacketDisconnect)) {
            NetworkManager manager = (NetworkManager)(Object) this;
            if (!manager.func_150724_d() || manager.func_150730_f() != null) {
                return;
            }
        }

        original.call(packet, handler);
    }
}
