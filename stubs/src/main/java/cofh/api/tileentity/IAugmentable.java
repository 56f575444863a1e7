// Stand-in for CoFH's IAugmentable: a plain stand-in, a tile that holds augments.
package cofh.api.tileentity;

import net.minecraft.item.ItemStack;

public interface IAugmentable {
    ItemStack[] getAugmentSlots();
}
