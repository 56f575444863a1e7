// Stand-in for Botania's ItemTerraPick (the Terra Shatterer): a plain stand-in; in an inventory it mends one point of
// damage a tick.
package vazkii.botania.common.item.equipment.tool.terrasteel;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemTerraPick extends Item {
    /** onUpdate */
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
        if (stack.func_77960_j() > 0) {
            stack.func_77964_b(stack.func_77960_j() - 1);
        }
    }
}
