// Stand-in for Et Futurum's TileEntityCauldronPotion: a plain stand-in holding the cauldron's potion.
package ganymedes01.etfuturum.tileentities;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class TileEntityCauldronPotion extends TileEntity {
    public ItemStack potion;
}
