/*
 * Replaces Draconic Evolution's contributor handling with a list built from player NBT instead of
 * a file. On login, a player whose entity data carries contributor keys is added to the shared
 * IContribUtils.metaMods$newContributors map. The logging-in player is then sent a
 * ContributorPacket for each online contributor, and all clients get the whole map. Rendering
 * reads the same map to decide on wings and badge, and the packet handler mixin updates its flags.
 * readFile is emptied, so init only starts the download thread.
 */
package su.ixneren.metafixes.mixins.late.common.draconic.common.handler;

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

import ru.justagod.cutter.invoke.Invoke;

import su.ixneren.metafixes.server.packets.PacketIsContributor;
import su.ixneren.metafixes.utils.helpers.IContribUtils;
import su.ixneren.metafixes.utils.helpers.MetaContributor;
import su.ixneren.metafixes.utils.interfaces.IContribHandler;

@Mixin(ContributorHandler.class)
public abstract class MixinContributorHandler implements IContribHandler {

    @Shadow(remap = false) private static ContributorHandler.DLThread thread;
    @Shadow(remap = false) private static void renderBadge(RenderPlayerEvent event) {}
    @Shadow(remap = false) private static void renderWings(RenderPlayerEvent event) {}

    @Overwrite(remap = false)
    public static void init() {
        thread = new ContributorHandler.DLThread();
        thread.start();
    }

    /**
     * Only players present in the map get extras. Wings need contributionLevel of at least 2 plus
     * the wings flag. The badge needs the contribution text to contain "patreon" in any letter
     * case plus the badge flag, so level 1 with "Patreon supporter" gets the badge only.
     */
    @Overwrite(remap = false)
    public static void render(RenderPlayerEvent.Specials event) {
        if (((IContribHandler)IContribUtils.INSTANCE).metaMods$newContributors(event.entityPlayer)) {
            // The lookup uses the same name key that the check above just found.
            MetaContributor contributor = IContribUtils.metaMods$newContributors.get(event.entityPlayer.func_70005_c_());
            if (contributor.contributionLevel >= 2 && contributor.contributorWingsEnabled)
                renderWings(event);
            if (contributor.contribution != null && contributor.contribution.toLowerCase().contains("patreon") && contributor.patreonBadgeEnabled )
                renderBadge(event);
        }
    }

    @Overwrite(remap = false)
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Only server-side player entities are handled; other logins do nothing.
        if (event.player instanceof EntityPlayerMP) {
            if (event.player.getEntityData() != null) {
                NBTTagCompound tag = event.player.getEntityData();
                // Any one of the three keys is enough. Missing ones read as the NBT defaults, an
                // empty string or 0, so a tag holding only contribLevel 3 adds an entry named with
                // an empty string.
                if (tag.func_74764_b("contribName") || tag.func_74764_b("contrib") || tag.func_74764_b("contribLevel")) {
                    String name = tag.func_74779_i("contribName");
                    String contrib = tag.func_74779_i("contrib");
                    int contribLevel = tag.func_74762_e("contribLevel");
                    System.out.println("Contributor: " + name + " " + contrib + " " + contribLevel);
                    ((IContribHandler)IContribUtils.INSTANCE).metaMods$addContributor(name, contrib, contribLevel);
                    Invoke.server(() -> {
                    });
                }
            }

            // For every map entry whose name matches an online username, one ContributorPacket
            // with that contributor's flags goes only to the logging-in player; offline
            // contributors are skipped.
            for (String contribName : IContribUtils.metaMods$newContributors.keySet()) {
                // The online name list is fetched again for each contributor.
                String[] usernames = FMLCommonHandler.instance().getMinecraftServerInstance().func_71213_z();
                for (String username : usernames) {
                    if (username.equals(contribName)) {
                        MetaContributor contributor = IContribUtils.metaMods$newContributors.get(contribName);
                        DraconicEvolution.network.sendTo(new ContributorPacket(contribName, contributor.contributorWingsEnabled, contributor.patreonBadgeEnabled), (EntityPlayerMP) event.player);
                    }
                }
            }

            // The full map is broadcast to clients only when it holds at least one entry.
            if (IContribUtils.metaMods$newContributors != null && !IContribUtils.metaMods$newContributors.isEmpty())
                new PacketIsContributor(IContribUtils.metaMods$newContributors).sendToClients();

        }
    }

    /**
     * Emptied, so no contributor data is loaded from a file.
     */
    @Overwrite(remap = false)
    private static void readFile() {}

    /**
     * Membership is by exact player name, matching the key that metaMods$addContributor stores
     * under.
     */
    public boolean metaMods$newContributors(EntityPlayer player) {
        return IContribUtils.metaMods$newContributors.containsKey(player.func_70005_c_());
    }

    /**
     * Builds an entry keyed by the given name with wings and badge both enabled and empty details
     * and website. A later call with the same name replaces the earlier entry and resets both
     * flags to true.
     */
    public void metaMods$addContributor(String name, String contribution, int contributionLevel) {
        MetaContributor contributor = new MetaContributor();
        contributor.name = name;
        contributor.ign = name;
        contributor.contribution = contribution;
        contributor.details = "";
        contributor.website = "";
        contributor.contributionLevel = contributionLevel;
        contributor.contributorWingsEnabled = true;
        contributor.patreonBadgeEnabled = true;
        IContribUtils.metaMods$newContributors.put(contributor.ign, contributor);
    }

}
