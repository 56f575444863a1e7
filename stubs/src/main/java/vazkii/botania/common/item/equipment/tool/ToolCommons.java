// Stand-in for Botania's ToolCommons: a plain stand-in. Botania's tools take their wear as damage (the stand-in holder
// has no mana to pay for it).
package vazkii.botania.common.item.equipment.tool;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class ToolCommons {
    public static void damageItem(ItemStack stack, int dmg, EntityLivingBase living, int manaPerDamage) {
        stack.func_77972_a(dmg, living);
    }
}
