// Stand-in for LWJGL's GL11: a plain stand-in of the renderer. Nothing is drawn; it hands out display-list and texture
// ids, keeps which lists are live and the integer state that glGetInteger reads back (the bound texture, the program
// in use); matrix, colour and capability calls change nothing. Like GL, it hands out the lowest free list ids, so a
// deleted list's id is used again.
package org.lwjgl.opengl;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class GL11 {
    public static final int GL_TEXTURE_2D = 0x0DE1;
    public static final int GL_TEXTURE_BINDING_2D = 0x8069;
    public static final int GL_BLEND = 0x0BE2;
    public static final int GL_CULL_FACE = 0x0B44;
    public static final int GL_FLAT = 0x1D00;
    public static final int GL_COMPILE = 0x1300;
    public static final int GL_LINES = 0x0001;
    public static final int GL_SRC_ALPHA = 0x0302;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;
    static final Map<Integer, Integer> STATE = new ConcurrentHashMap<>();
    private static final Set<Integer> LISTS = ConcurrentHashMap.newKeySet();
    private static int nextTexture = 1;

    public static synchronized int glGenLists(int range) {
        int first = 1;
        for (int list = first; list < first + range; list++) {
            if (LISTS.contains(list)) {
                first = list + 1;
            }
        }
        for (int list = first; list < first + range; list++) {
            LISTS.add(list);
        }
        return first;
    }

    public static void glDeleteLists(int list, int range) {
        for (int offset = 0; offset < range; offset++) {
            LISTS.remove(list + offset);
        }
    }

    public static boolean glIsList(int list) {
        return LISTS.contains(list);
    }

    public static synchronized int glGenTextures() {
        return nextTexture++;
    }

    public static void glBindTexture(int target, int texture) {
        STATE.put(GL_TEXTURE_BINDING_2D, texture);
    }

    public static int glGetInteger(int name) {
        return STATE.getOrDefault(name, 0);
    }

    public static void glNewList(int list, int mode) {
    }

    public static void glEndList() {
    }

    public static void glCallList(int list) {
    }

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glEnable(int capability) {
    }

    public static void glDisable(int capability) {
    }

    public static void glShadeModel(int mode) {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glRotated(double angle, double x, double y, double z) {
    }

    public static void glRotatef(float angle, float x, float y, float z) {
    }

    public static void glTranslatef(float x, float y, float z) {
    }

    public static void glScalef(float x, float y, float z) {
    }

    public static void glBlendFunc(int source, int destination) {
    }

    public static void glLineWidth(float width) {
    }

    public static void glBegin(int mode) {
    }

    public static void glVertex2i(int x, int y) {
    }

    public static void glEnd() {
    }
}
