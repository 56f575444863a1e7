// Stand-in for vanilla NBTTagCompound (SRG names): a plain stand-in storing values by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> field_74784_a = new HashMap<>();

    public boolean func_74764_b(String key) {
        return field_74784_a.containsKey(key);
    }

    public void func_74757_a(String key, boolean value) {
        field_74784_a.put(key, value);
    }

    public boolean func_74767_n(String key) {
        // Only a value stored by func_74757_a reads as true here. Vanilla reads the key as a byte,
        // so any nonzero number tag counts.
        return field_74784_a.get(key) instanceof Boolean value && value;
    }

    /** setString */
    public void func_74778_a(String key, String value) {
        field_74784_a.put(key, value);
    }

    /** getString: "" when absent. */
    public String func_74779_i(String key) {
        return field_74784_a.get(key) instanceof String value ? value : "";
    }

    /** setInteger */
    public void func_74768_a(String key, int value) {
        field_74784_a.put(key, value);
    }

    /** getInteger: 0 when absent. */
    public int func_74762_e(String key) {
        return field_74784_a.get(key) instanceof Integer value ? value : 0;
    }

    /** setTag */
    public void func_74782_a(String key, NBTBase value) {
        field_74784_a.put(key, value);
    }

    /** getCompoundTag: an empty one when absent. */
    public NBTTagCompound func_74775_l(String key) {
        return field_74784_a.get(key) instanceof NBTTagCompound value ? value : new NBTTagCompound();
    }

    /** getKeySet */
    public Set<String> func_150296_c() {
        return field_74784_a.keySet();
    }

    /** removeTag */
    public void func_82580_o(String key) {
        field_74784_a.remove(key);
    }

    /** copy */
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        // Vanilla deep-copies every tag. Here only nested compounds are copied, and any other
        // value is shared with the copy.
        field_74784_a.forEach((key, value) -> copy.field_74784_a.put(key, value instanceof NBTTagCompound tag ? tag.func_74737_b() : value));
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagCompound compound && compound.field_74784_a.equals(field_74784_a);
    }

    @Override
    public int hashCode() {
        return field_74784_a.hashCode();
    }

    @Override
    public String toString() {
        return field_74784_a.toString();
    }
}
