// Stand-in for CodeChickenLib's UV: a plain stand-in (texture coordinates and the texture's index).
package codechicken.lib.render.uv;

public class UV {
    public double u;
    public double v;
    public int tex;

    public UV(double u, double v) {
        this.u = u;
        this.v = v;
    }
}
