// Stand-in for Forestry's ItemHoneycomb: a plain stand-in. A comb's damage value is its type, which gives its colours.
package forestry.apiculture.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemHoneycomb extends Item {
    /** getColorFromItemStack */
    public int func_82790_a(ItemStack stack, int renderPass) {
        EnumHoneyComb comb = EnumHoneyComb.VALUES[stack.func_77960_j()];
        return renderPass == 0 ? comb.primaryColor : comb.secondaryColor;
    }
}
