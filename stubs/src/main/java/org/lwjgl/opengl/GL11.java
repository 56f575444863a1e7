// Stand-in for LWJGL's GL11: a plain stand-in of the renderer. Nothing is drawn; it hands out display-list ids and
// keeps which of them are live.
package org.lwjgl.opengl;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class GL11 {
    private static final Set<Integer> LISTS = ConcurrentHashMap.newKeySet();
    private static int nextList = 1;

    public static synchronized int glGenLists(int range) {
        int first = nextList;
        nextList += range;
        for (int list = first; list < nextList; list++) {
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
}
