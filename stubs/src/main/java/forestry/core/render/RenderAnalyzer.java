// Stand-in for Forestry's RenderAnalyzer: a plain stand-in. It renders the analysed item through a dummy item entity
// put into the analyzer's world; nothing is drawn.
package forestry.core.render;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class RenderAnalyzer {
    private final EntityItem dummyEntityItem = new EntityItem(null);

    public void render(ItemStack itemstack, World world, ForgeDirection orientation, double x, double y, double z) {
        dummyEntityItem.field_70170_p = world;
    }
}
