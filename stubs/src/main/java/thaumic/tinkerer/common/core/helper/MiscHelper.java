// Stand-in for Thaumic Tinkerer's MiscHelper: a plain stand-in.
package thaumic.tinkerer.common.core.helper;

public class MiscHelper {
    /** The distance between two points. */
    public static double pointDistanceSpace(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2) + (z1 - z2) * (z1 - z2));
    }
}
