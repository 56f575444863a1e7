// Stand-in for NEI's NEIServerUtils: a plain stand-in. Stacks are the same type with the same item and damage (for
// crafting, damage 32767 matches any); the WithNBT checks also need equal NBT.
package codechicken.nei;

import java.util.Objects;

import net.minecraft.item.ItemStack;

public class NEIServerUtils {
    public static boolean areStacksSameType(ItemStack a, ItemStack b) {
        return a != null && b != null && a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j();
    }

    public static boolean areStacksSameTypeCrafting(ItemStack a, ItemStack b) {
        return a != null && b != null && a.func_77973_b() == b.func_77973_b()
            && (a.func_77960_j() == b.func_77960_j() || a.func_77960_j() == 32767 || b.func_77960_j() == 32767);
    }

    public static boolean areStacksSameTypeWithNBT(ItemStack a, ItemStack b) {
        return areStacksSameType(a, b) && Objects.equals(a.func_77978_p(), b.func_77978_p());
    }

    public static boolean areStacksSameTypeCraftingWithNBT(ItemStack a, ItemStack b) {
        return areStacksSameTypeCrafting(a, b) && Objects.equals(a.func_77978_p(), b.func_77978_p());
    }
}
