// Stand-in for LWJGL's GL20: a plain stand-in of the renderer. It hands out program ids and keeps the one in use.
package org.lwjgl.opengl;

public class GL20 {
    public static final int GL_CURRENT_PROGRAM = 0x8B8D;
    private static int nextProgram = 1;

    public static synchronized int glCreateProgram() {
        return nextProgram++;
    }

    public static void glUseProgram(int program) {
        GL11.STATE.put(GL_CURRENT_PROGRAM, program);
    }
}
