// Stand-in for Forge's IItemRenderer: a plain stand-in.
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

public interface IItemRenderer {
    void renderItem(ItemRenderType type, ItemStack item, Object... data);

    enum ItemRenderType {
        ENTITY, EQUIPPED, EQUIPPED_FIRST_PERSON, INVENTORY, FIRST_PERSON_MAP
    }
}
