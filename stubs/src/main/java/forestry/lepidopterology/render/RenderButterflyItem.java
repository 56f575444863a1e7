// Stand-in for Forestry's RenderButterflyItem: a plain stand-in. It renders a butterfly item through a butterfly
// entity made once in the render world; nothing is drawn.
package forestry.lepidopterology.render;

import forestry.core.proxy.Proxies;
import forestry.lepidopterology.entities.EntityButterfly;

import net.minecraft.item.ItemStack;

public class RenderButterflyItem {
    private EntityButterfly entity;

    public void renderItem(ItemStack stack) {
        if (entity == null) {
            entity = new EntityButterfly(Proxies.common.getRenderWorld());
        }
    }
}
