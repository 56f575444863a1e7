// Stand-in for Botania's LightHelper (its Colored Lights integration): a plain stand-in.
package vazkii.botania.common.integration.coloredlights;

public class LightHelper {
    /** A light level (0-15) in the low four bits, the colour of the flower's metadata above them. */
    public static int getPackedColor(int meta, int light) {
        return (meta & 15) << 4 | light;
    }
}
