// Stand-in for LWJGL's Mouse: a plain stand-in of the mouse wheel. There is no display: wheel movement arrives through
// scroll, as the display's events would bring it, and adds up until read.
package org.lwjgl.input;

public class Mouse {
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
}
