// Stand-in for vanilla GLAllocation (SRG names): a plain stand-in over the GL11 stand-in's display lists. It keeps
// the range of each list it generated, deletes that range, and can delete them all.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class GLAllocation {
    private static final Map<Integer, Integer> field_74531_a = new HashMap<>();

    /** generateDisplayLists */
    public static synchronized int func_74526_a(int range) {
        int first = GL11.glGenLists(range);
        field_74531_a.put(first, range);
        return first;
    }

    /** deleteDisplayLists */
    public static synchronized void func_74523_b(int list) {
        GL11.glDeleteLists(list, field_74531_a.remove(list));
    }

    /** deleteTexturesAndDisplayLists */
    public static synchronized void func_74525_a() {
        field_74531_a.forEach(GL11::glDeleteLists);
        field_74531_a.clear();
    }
}
