// Stand-in for vanilla NetHandlerPlayClient (SRG names, with Forge's dispatcher call in handleJoinGame): a plain
// stand-in for the packets the fixes touch.
package net.minecraft.client.network;

import cpw.mods.fml.common.network.handshake.NetworkDispatcher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.S01PacketJoinGame;
import net.minecraft.network.play.server.S2FPacketSetSlot;
import net.minecraft.network.play.server.S40PacketDisconnect;
import net.minecraft.util.IChatComponent;

public class NetHandlerPlayClient implements INetHandler {
    private final Minecraft field_147299_f;
    private final NetworkManager field_147302_e;

    public NetHandlerPlayClient(Minecraft minecraft, GuiScreen screen, NetworkManager manager) {
        field_147299_f = minecraft;
        field_147302_e = manager;
    }

    /** getNetworkManager */
    public NetworkManager func_147298_b() {
        return field_147302_e;
    }

    /** onDisconnect */
    public void func_147231_a(IChatComponent reason) {
        field_147299_f.func_71353_a(null, "");
    }

    /** handleJoinGame: FML's dispatcher of the connection gives the dimension to join. */
    public void func_147282_a(S01PacketJoinGame packet) {
        int dimension = NetworkDispatcher.get(field_147302_e).getOverrideDimension(packet);
        field_147299_f.func_71353_a(new WorldClient(), "Joining dimension " + dimension);
    }

    /** handleSetSlot: window 0's hotbar slots go to the player's own inventory, others to the open window. */
    public void func_147266_a(S2FPacketSetSlot packet) {
        EntityClientPlayerMP player = field_147299_f.field_71439_g;
        if (packet.func_149175_c() == 0 && packet.func_149173_d() >= 36 && packet.func_149173_d() < 45) {
            player.field_71069_bz.func_75141_a(packet.func_149173_d(), packet.func_149174_e());
        } else if (packet.func_149175_c() == player.field_71070_bA.field_75152_c) {
            player.field_71070_bA.func_75141_a(packet.func_149173_d(), packet.func_149174_e());
        }
    }

    /** handleDisconnect */
    public void func_147253_a(S40PacketDisconnect packet) {
        field_147302_e.func_150718_a(packet.func_149165_c());
    }
}
