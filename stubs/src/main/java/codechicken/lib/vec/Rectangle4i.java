// Stand-in for CodeChickenLib's Rectangle4i: a plain stand-in.
package codechicken.lib.vec;

public class Rectangle4i {
    public int x;
    public int y;
    public int w;
    public int h;

    public Rectangle4i() {
    }

    public Rectangle4i(int x, int y, int w, int h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }
}
