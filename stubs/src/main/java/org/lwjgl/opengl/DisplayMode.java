// Stand-in for LWJGL 2's DisplayMode: a plain stand-in of the renderer, a display size (nothing is shown).
package org.lwjgl.opengl;

public class DisplayMode {
    private final int width;
    private final int height;

    public DisplayMode(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
