/*
 * Overwrites the handler for contributor wings and badge toggle packets so that it updates entries
 * in the shared contributor map. On the server, a contributor may change only their own flags, and
 * the accepted packet is relayed to every client. Clients copy the flags for every contributor
 * except the local player.
 */
package su.ixneren.metafixes.mixins.late.common.draconic.common.network;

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

@Mixin(ContributorPacket.Handler.class)
public class MixinContributorPacket {

    @Overwrite(remap = false)
    public IMessage onMessage(ContributorPacket message, MessageContext ctx) {
        // Packets naming someone not in the map are ignored on both sides.
        if (IContribUtils.metaMods$newContributors.containsKey(message.contributor)) { 
            MetaContributor contributor = IContribUtils.metaMods$newContributors.get(message.contributor);
            if (ctx.side == Side.SERVER) {
                EntityPlayer sender = ctx.getServerHandler().field_147369_b;
                // Both checks are needed: the sender must be a contributor, and the packet must
                // name the sender, so one player cannot switch another's wings or badge.
                if (((IContribHandler)IContribUtils.INSTANCE).metaMods$newContributors(sender) && message.contributor.equals(sender.func_70005_c_())) {
                    contributor.contributorWingsEnabled = message.wings;
                    contributor.patreonBadgeEnabled = message.badge;
                    // The unchanged message is rebroadcast so that each client's copy of this
                    // entry follows the server's.
                    DraconicEvolution.network.sendToAll(message);
                }
    
            } else {
                EntityPlayer player = BrandonsCore.proxy.getClientPlayer();
    
                // The client applies changes only for other contributors, whether or not the local
                // player is one. Its own entry is left unchanged.
                if (!message.contributor.equals(player.func_70005_c_())) {
                    contributor.contributorWingsEnabled = message.wings;
                    contributor.patreonBadgeEnabled = message.badge;
                }
            }
        } return null;
    }
}
