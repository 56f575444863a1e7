// Stand-in for Baubles' IBauble: a plain stand-in, an item worn in a bauble slot.
package baubles.api;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IBauble {
    void onEquipped(ItemStack stack, EntityLivingBase player);

    void onUnequipped(ItemStack stack, EntityLivingBase player);

    boolean canEquip(ItemStack stack, EntityLivingBase player);
}
