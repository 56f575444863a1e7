// Stand-in for Forestry's RenderBeeItem: a plain stand-in. It renders a bee item through a bee entity made once in the
// client's world; nothing is drawn.
package forestry.apiculture.render;

import forestry.apiculture.entities.EntityBee;
import forestry.core.proxy.Proxies;

import net.minecraft.item.ItemStack;

public class RenderBeeItem {
    private EntityBee entity;

    public void renderItem(ItemStack stack) {
        if (entity == null) {
            entity = new EntityBee(Proxies.common.getClientInstance().field_71441_e);
        }
    }
}
