// Stand-in for NEI's StackInfo: a plain stand-in. A stack's NBT names its item by registry name.
package codechicken.nei.recipe;

import java.util.Objects;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Writes only registry name and count (1 without saveStackSize), dropping damage and NBT tag.
 */
public class StackInfo {
    public static NBTTagCompound itemStackToNBT(ItemStack stack) {
        return itemStackToNBT(stack, true);
    }

    public static NBTTagCompound itemStackToNBT(ItemStack stack, boolean saveStackSize) {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74778_a("id", stack.func_77973_b().delegate.name());
        nbt.func_74768_a("Count", saveStackSize ? stack.field_77994_a : 1);
        return nbt;
    }

    public static boolean equalItemAndNBT(ItemStack stackA, ItemStack stackB, boolean useNBT) {
        return stackA.func_77973_b() == stackB.func_77973_b() && (!useNBT || Objects.equals(stackA.field_77990_d, stackB.field_77990_d));
    }
}
