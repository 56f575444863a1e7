// Stand-in for Better Furnaces' ItemOreDictUpgrade: a plain stand-in; a right-click uses one upgrade up.
package at.flabs.betterfurnaces.upgrades;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemOreDictUpgrade extends Item {
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        stack.field_77994_a--;
        return stack;
    }
}
