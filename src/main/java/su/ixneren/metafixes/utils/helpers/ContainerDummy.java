/*
 * Concrete Container whose func_75145_c override returns true for every player argument.
 */
package su.ixneren.metafixes.utils.helpers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public class ContainerDummy extends Container {

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }

}
