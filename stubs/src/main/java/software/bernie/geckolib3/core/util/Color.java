// Stand-in for GeckoLib's Color: a plain stand-in (an ARGB colour).
package software.bernie.geckolib3.core.util;

public class Color {
    public static final Color WHITE = new Color(0xFFFFFFFF);
    private final int argb;

    public Color(int argb) {
        this.argb = argb;
    }

    public int getAlpha() {
        return argb >>> 24;
    }

    public int getRed() {
        return argb >> 16 & 0xFF;
    }

    public int getGreen() {
        return argb >> 8 & 0xFF;
    }

    public int getBlue() {
        return argb & 0xFF;
    }
}
