// Stand-in for LWJGL's Mouse: a plain stand-in of the mouse wheel and buttons. There is no display: wheel movement
// arrives through scroll, as the display's events would bring it, and adds up until read; the buttons held down are
// those the user was said to press.
package org.lwjgl.input;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Mouse {
    private static final Map<Integer, Boolean> HELD = new ConcurrentHashMap<>();
    private static int dwheel;

    public static synchronized void scroll(int delta) {
        dwheel += delta;
    }

    /** The wheel movement since the last call. */
    public static synchronized int getDWheel() {
        int result = dwheel;
        dwheel = 0;
        return result;
    }

    public static boolean isButtonDown(int button) {
        return HELD.getOrDefault(button, false);
    }

    /** The user presses (true) or lets go of (false) a button. */
    public static void press(int button, boolean down) {
        HELD.put(button, down);
    }
}
