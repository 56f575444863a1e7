// Stand-in for vanilla ItemPotion (SRG names): a plain stand-in. The damage value's low four bits name the potion's
// kind; a potion of kind 0 (water, awkward, mundane) has no effect, any other kind one effect of the potion with
// that id.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.potion.PotionEffect;

public class ItemPotion extends Item {
    public ItemPotion() {
        field_77777_bU = 1;
        field_77787_bX = true;
    }

    /** getEffects */
    public List<PotionEffect> func_77832_l(ItemStack stack) {
        List<PotionEffect> effects = new ArrayList<>();
        int kind = stack.func_77960_j() & 15;
        if (kind != 0) {
            effects.add(new PotionEffect(kind, 3600, 0));
        }
        return effects;
    }

    /** isSplash */
    public static boolean func_77831_g(int meta) {
        return (meta & 16384) != 0;
    }
}
