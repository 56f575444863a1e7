// Stand-in for vanilla GLAllocation (SRG names): a plain stand-in over the GL11 stand-in's display lists.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class GLAllocation {
    /** generateDisplayLists */
    public static synchronized int func_74526_a(int range) {
        return GL11.glGenLists(range);
    }

    /** deleteDisplayLists */
    public static synchronized void func_74523_b(int list) {
        GL11.glDeleteLists(list, 1);
    }
}
