// Stand-in for OpenBlocks's ItemRendererLuggage: a plain stand-in. The luggage item is drawn as a luggage entity,
// made once and put into the current client world for each render.
package openblocks.client.renderer.item;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import openblocks.common.entity.EntityLuggage;

import openmods.utils.LazyValue;

public class ItemRendererLuggage implements IItemRenderer {
    private final LazyValue<EntityLuggage> luggage = new LazyValue<EntityLuggage>() {
        @Override
        protected EntityLuggage initialize() {
            return new EntityLuggage(Minecraft.func_71410_x().field_71441_e);
        }
    };

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        EntityLuggage entity = luggage.get();
        entity.field_70170_p = Minecraft.func_71410_x().field_71441_e;
        RenderManager.field_78727_a.func_147940_a(entity, 0, 0, 0, 0, 0);
    }
}
