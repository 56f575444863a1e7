// Stand-in for metalib's ItemNBTUtils (the maker's library, not served): a plain stand-in reading and writing values
// in a stack's tag, made when the stack has none.
package su.ixneren.lib.utils;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemNBTUtils {
    /** The value stored under the key, or the default when the stack has none. */
    public static String getString(ItemStack stack, String key, String defaultValue) {
        NBTTagCompound tag = stack.func_77978_p();
        return tag != null && tag.func_74764_b(key) ? tag.func_74779_i(key) : defaultValue;
    }

    public static void setInt(ItemStack stack, String key, int value) {
        tag(stack).func_74768_a(key, value);
    }

    public static void setString(ItemStack stack, String key, String value) {
        tag(stack).func_74778_a(key, value);
    }

    private static NBTTagCompound tag(ItemStack stack) {
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }
        return stack.func_77978_p();
    }
}
