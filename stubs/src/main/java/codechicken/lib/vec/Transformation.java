// Stand-in for CodeChickenLib's Transformation: a plain stand-in that moves a point in place.
package codechicken.lib.vec;

public abstract class Transformation {
    public abstract void apply(Vector3 vec);
}
