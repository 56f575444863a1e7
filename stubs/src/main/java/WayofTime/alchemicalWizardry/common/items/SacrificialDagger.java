// Stand-in for Blood Magic's SacrificialDagger: a plain stand-in; each use costs its user 2 health.
package WayofTime.alchemicalWizardry.common.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class SacrificialDagger extends Item {
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        player.func_70606_j(player.func_110143_aJ() - 2F);
        return stack;
    }
}
