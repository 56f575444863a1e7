// Stand-in for Nuclear Control's Screen: a plain stand-in, the box of blocks an info panel's screen covers.
package shedar.mods.ic2.nuclearcontrol.panel;

public class Screen {
    public final int minX;
    public final int minY;
    public final int minZ;
    public final int maxX;
    public final int maxY;
    public final int maxZ;

    public Screen(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public int getDx() {
        return maxX - minX;
    }

    public int getDy() {
        return maxY - minY;
    }

    public int getDz() {
        return maxZ - minZ;
    }
}
