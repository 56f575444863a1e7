/*
 * Replaces the contributor packet handler so that the wings and badge flags are stored in the
 * IContribUtils.metaMods$newContributors map, keyed by the packet's contributor name; names
 * missing from the map are ignored. On the server, the sending player must pass the
 * IContribHandler check, and then the map entry is updated and the packet is sent on to every
 * client. On the client, the local player must pass the same check, and a packet naming the local
 * player leaves its entry unchanged. Every path returns null, so no reply message is sent.
 */
package su.ixneren.metafixes.mixins.late.common.draconicevolution.network;

import com.brandon3055.brandonscore.BrandonsCore;
import com.brandon3055.draconicevolution.DraconicEvolution;
import com.brandon3055.draconicevolution.common.network.ContributorPacket;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import su.ixneren.metafixes.utils.helpers.IContribUtils;
import su.ixneren.metafixes.utils.helpers.MetaContributor;
import su.ixneren.metafixes.utils.interfaces.IContribHandler;

@Mixin(value = ContributorPacket.Handler.class, remap = false)
public class MixinContributorPacket {

    @Overwrite
    public IMessage onMessage(ContributorPacket message, MessageContext ctx) {

        if (!IContribUtils.metaMods$newContributors.containsKey(message.contributor)) {
            return null;
        } else {
            MetaContributor contributor = IContribUtils.metaMods$newContributors.get(message.contributor);

            if (ctx.side == Side.SERVER) {
                // The check runs on the sender taken from the server handler; when it returns
                // false the map is left untouched and nothing is sent on.
                if (!((IContribHandler) IContribUtils.INSTANCE).metaMods$newContributors(ctx.getServerHandler().field_147369_b))
                    return null;

                contributor.contributorWingsEnabled = message.wings;
                contributor.patreonBadgeEnabled = message.badge;

                // The same message object goes to all clients, where the else branch below applies
                // it to their own copy of the map.
                DraconicEvolution.network.sendToAll(message);
            } else {
                EntityPlayer player = BrandonsCore.proxy.getClientPlayer();
                if (!((IContribHandler) IContribUtils.INSTANCE).metaMods$newContributors(player))
                    return null;

                // Packets about the local player's own name are skipped, so that player's entry
                // keeps the values already set on this client.
                if (message.contributor.equals(player.func_70005_c_())) return null;

                contributor.contributorWingsEnabled = message.wings;
                contributor.patreonBadgeEnabled = message.badge;
            }
            return null;
        }
    }
}
