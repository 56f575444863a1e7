// Stand-in for OptiFine's Config (default package, as older OptiFine builds name it): a plain stand-in.
import java.awt.Dimension;

import org.lwjgl.opengl.DisplayMode;

public class Config {
    /** LWJGL 2's display mode of that size. */
    public static DisplayMode getDisplayMode(Dimension dim) {
        return new DisplayMode(dim.width, dim.height);
    }
}
