// Stand-in for LWJGL's Keyboard: a plain stand-in. There is no window: the keys held down are those the user was
// said to press.
package org.lwjgl.input;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Keyboard {
    public static final int KEY_1 = 0x02;
    public static final int KEY_0 = 0x0B;
    public static final int KEY_SPACE = 0x39;
    private static final Map<Integer, Boolean> HELD = new ConcurrentHashMap<>();

    public static boolean isKeyDown(int key) {
        return HELD.getOrDefault(key, false);
    }

    /** The user presses (true) or lets go of (false) a key. */
    public static void press(int key, boolean down) {
        HELD.put(key, down);
    }
}
