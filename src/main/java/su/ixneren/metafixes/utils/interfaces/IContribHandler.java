/*
 * Declares three metaMods$-prefixed methods: one adds a contributor by id, name and position, two
 * take a player.
 */
package su.ixneren.metafixes.utils.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IContribHandler {

    boolean metaMods$newContributors(EntityPlayer player);
    void metaMods$addContributor(String id, String name, int position);
    void metaMods$isContributor(EntityPlayer player);

}
