/*
 * Replaces Draconic Evolution's contributor handling with a registry filled from player NBT. On
 * login, the server reads contribName, contrib and contribLevel from the joining player's entity
 * data into the shared IContribUtils.metaMods$newContributors map. It then sends the new player
 * the wing and badge settings of contributors who are online and broadcasts the whole map to
 * clients. The client render hook draws wings or a badge from that same map, keyed by player name.
 * Because readFile is emptied, no other source fills the map.
 */
package su.ixneren.metafixes.mixins.late.common.draconicevolution.handler;

import com.brandon3055.draconicevolution.DraconicEvolution;
import com.brandon3055.draconicevolution.common.handler.ContributorHandler;
import com.brandon3055.draconicevolution.common.network.ContributorPacket;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import su.ixneren.metafixes.server.packets.PacketIsContributor;
import su.ixneren.metafixes.utils.helpers.IContribUtils;
import su.ixneren.metafixes.utils.helpers.MetaContributor;
import su.ixneren.metafixes.utils.interfaces.IContribHandler;

@Mixin(value = ContributorHandler.class, remap = false)
public abstract class MixinContributorHandler implements IContribHandler {
     /**
      * init replaces this shadowed thread with a fresh one and starts it on every call.
      */
     @Shadow private static ContributorHandler.DLThread thread;

    @Overwrite
    public static void init() {
        thread = new ContributorHandler.DLThread();
        thread.start();
    }

     @Overwrite
     public static void render(RenderPlayerEvent.Specials event)
     {
         // Players not in the map get nothing. Wings need level 2 or more plus the wings flag. The
         // badge needs a contribution containing "patreon", ignoring case, plus the badge flag, so
         // a level 1 Patreon entry gets only the badge.
         if(((IContribHandler) IContribUtils.INSTANCE).metaMods$newContributors(event.entityPlayer)) {
             MetaContributor contributor = IContribUtils.metaMods$newContributors.get(event.entityPlayer.func_70005_c_());
             if(contributor.contributionLevel >= 2 && contributor.contributorWingsEnabled) {
                 MixinContributorHandler.renderWings(event);
             }
             if (contributor.contribution != null && contributor.contribution.toLowerCase().contains("patreon") && contributor.patreonBadgeEnabled) {
                 MixinContributorHandler.renderBadge(event);
             }
         }
     }

    @Overwrite
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        EntityPlayer entityPlayer = event.player;
        // Only server-side players are handled; for any other player the login event does nothing.
        if (entityPlayer instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) entityPlayer;
            if (player.getEntityData() != null) {
                NBTTagCompound nbt = event.player.getEntityData();
                // Any one of the three keys is enough, and missing ones read as an empty string or
                // 0.
                if (nbt.func_74764_b("contribName") || nbt.func_74764_b("contrib") || nbt.func_74764_b("contribLevel")) {
                    final String name = nbt.func_74779_i("contribName");
                    final String contrib = nbt.func_74779_i("contrib");
                    final int contribLevel = nbt.func_74762_e("contribLevel");
                    ((IContribHandler) IContribUtils.INSTANCE).metaMods$addContributor(name, contrib, contribLevel);
                }
            }
            // Each stored contributor whose name matches an online username is sent to the joining
            // player only.
            for (final String contribName : IContribUtils.metaMods$newContributors.keySet()) {
                String[] usernames = FMLCommonHandler.instance().getMinecraftServerInstance().func_71213_z();
                for (final String username : usernames) {
                    if (username.equals(contribName)) {
                        MetaContributor contributor = IContribUtils.metaMods$newContributors.get(contribName);
                        DraconicEvolution.network.sendTo(new ContributorPacket(contribName, contributor.contributorWingsEnabled, contributor.patreonBadgeEnabled), player);
                    }
                }
            }
            if (IContribUtils.metaMods$newContributors != null && !IContribUtils.metaMods$newContributors.isEmpty()) {
                new PacketIsContributor(IContribUtils.metaMods$newContributors).sendToClients();
            }
        }
    }

    /**
     * Left empty so that no file contributes entries.
     */
    @Overwrite
    private static void readFile() {
    }

    @Override
    public boolean metaMods$newContributors(EntityPlayer player) {
        return IContribUtils.metaMods$newContributors.containsKey(player.func_70005_c_());
    }

    @Override
    public void metaMods$addContributor(String name, String contrib, int contribLevel) {
        // Every entry gets wings and badge enabled and an empty details and website. The name is
        // used as both name and ign, and ign is the map key that render and the login loop look
        // up.
        MetaContributor contributor = new MetaContributor();
        contributor.name = name;
        contributor.ign = name;
        contributor.contribution =  contrib;
        contributor.details = "";
        contributor.website = "";
        contributor.contributionLevel = contribLevel;
        contributor.contributorWingsEnabled = true;
        contributor.patreonBadgeEnabled = true;
        IContribUtils.metaMods$newContributors.put(contributor.ign, contributor);
    }

    /**
     * Shadowed with empty bodies so that calls resolve to the target's own private render methods.
     */
    @Shadow
    private static void renderBadge(RenderPlayerEvent event) {
    }

    @Shadow
    private static void renderWings(RenderPlayerEvent event) {
    }
}
