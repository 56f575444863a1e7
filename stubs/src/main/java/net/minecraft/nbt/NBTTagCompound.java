// Stand-in for vanilla NBTTagCompound (SRG names): a plain stand-in storing values by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> field_74784_a = new HashMap<>();

    public boolean func_74764_b(String key) {
        return field_74784_a.containsKey(key);
    }

    public void func_74757_a(String key, boolean value) {
        field_74784_a.put(key, value);
    }

    public boolean func_74767_n(String key) {
        return field_74784_a.get(key) instanceof Boolean value && value;
    }
}
