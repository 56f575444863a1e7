// Stand-in for OptiFine's Config (package optifine, as newer OptiFine builds name it): a plain stand-in.
package optifine;

import java.awt.Dimension;

import org.lwjgl.opengl.DisplayMode;

public class Config {
    /** LWJGL 2's display mode of that size. */
    public static DisplayMode getDisplayMode(Dimension dim) {
        return new DisplayMode(dim.width, dim.height);
    }
}
