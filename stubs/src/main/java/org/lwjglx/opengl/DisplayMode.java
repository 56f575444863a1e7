// Stand-in for lwjgl3ify's org.lwjglx DisplayMode: a plain stand-in. lwjgl3ify makes LWJGL 2's type and its own meet
// by redirecting the references; in this host its type extends LWJGL 2's, so code declared to return LWJGL 2's type
// may hand out this one.
package org.lwjglx.opengl;

public class DisplayMode extends org.lwjgl.opengl.DisplayMode {
    public DisplayMode(int width, int height) {
        super(width, height);
    }
}
