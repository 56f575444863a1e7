// Stand-in for metalib's ItemNBTUtils (the maker's library, not served): a plain stand-in reading values in a stack's
// tag.
package su.ixneren.lib.utils;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemNBTUtils {
    /** The value stored under the key, or the default when the stack has none. */
    public static String getString(ItemStack stack, String key, String defaultValue) {
        NBTTagCompound tag = stack.func_77978_p();
        return tag != null && tag.func_74764_b(key) ? tag.func_74779_i(key) : defaultValue;
    }
}
