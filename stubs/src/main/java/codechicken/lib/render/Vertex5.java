// Stand-in for CodeChickenLib's Vertex5: a plain stand-in (a position and its UV).
package codechicken.lib.render;

import codechicken.lib.render.uv.UV;
import codechicken.lib.vec.Vector3;

public class Vertex5 {
    public Vector3 vec;
    public UV uv;

    public Vertex5(double x, double y, double z, double u, double v) {
        vec = new Vector3(x, y, z);
        uv = new UV(u, v);
    }
}
