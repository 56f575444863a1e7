// Stand-in for vanilla S2FPacketSetSlot (SRG names): a plain stand-in.
package net.minecraft.network.play.server;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.item.ItemStack;
import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

public class S2FPacketSetSlot extends Packet {
    private final int windowId;
    private final int slot;
    private final ItemStack stack;

    public S2FPacketSetSlot(int windowId, int slot, ItemStack stack) {
        this.windowId = windowId;
        this.slot = slot;
        // Vanilla stores a copy of the stack, while this keeps the caller's stack itself.
        this.stack = stack;
    }

    public int func_149175_c() {
        return windowId;
    }

    public int func_149173_d() {
        return slot;
    }

    public ItemStack func_149174_e() {
        return stack;
    }

    @Override
    public void func_148833_a(INetHandler handler) {
        ((NetHandlerPlayClient) handler).func_147266_a(this);
    }
}
