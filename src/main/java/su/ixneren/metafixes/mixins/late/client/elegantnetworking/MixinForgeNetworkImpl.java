/*
 * Reimplements client-side packet handling so a packet that fails to decode, or whose handler
 * throws, is caught instead of propagating. The player is then told about it in chat, at most once
 * per channel. Because reportedChannels is static, that limit holds across every instance for as
 * long as the class is loaded.
 */
package su.ixneren.metafixes.mixins.late.client.elegantnetworking;

import hohserg.elegant.networking.api.ServerToClientPacket;
import hohserg.elegant.networking.impl.ForgeNetworkImpl;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.util.ChatComponentText;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = ForgeNetworkImpl.class, remap = false)
public abstract class MixinForgeNetworkImpl {

    /**
     * Holds channel names already reported. Entries are only added, so a channel warns once per
     * class lifetime, not once per failure.
     */
    @Unique private static final Set<String> reportedChannels = new HashSet<>();

    @Shadow protected abstract <A> A readObjectFromPacket(ForgeNetworkImpl.UniversalPacket packetRepresent, String channel);

    @Overwrite
    public void onReceiveClient(ForgeNetworkImpl.UniversalPacket packetRepresent, String channel) {
        Minecraft mc = Minecraft.func_71410_x();
        try {
            ((ServerToClientPacket)this.readObjectFromPacket(packetRepresent, channel)).onReceive(mc);
        } catch (Exception e) {
            // Any exception from decoding, from the cast to ServerToClientPacket, or from
            // onReceive ends here. The packet is dropped and only the channel name is used.
            report(mc, channel);
        }
    }

    @Unique
    private static void report(Minecraft mc, String channel) {
        // add returns false for a channel already in the set, so repeat failures return before
        // sending any message. With no player yet there is no chat to send to, and the channel is
        // not counted as reported.
        if (mc.field_71439_g == null || !reportedChannels.add(channel)) {
            return;
        }

        EntityClientPlayerMP player = mc.field_71439_g;
        // Sends four chat lines: a divider, a line naming the failing channel, a notice line, and
        // a closing divider. The section-sign codes set their colours.
        player.func_145747_a(new ChatComponentText("§8---------------------------------------------------"));
        player.func_145747_a(new ChatComponentText("§cОшибка чтения пакета §7(" + channel + ")"));
        player.func_145747_a(new ChatComponentText("§eПерезапустите клиент"));
        player.func_145747_a(new ChatComponentText("§8---------------------------------------------------"));
    }
}
