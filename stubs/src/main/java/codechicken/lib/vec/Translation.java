// Stand-in for CodeChickenLib's Translation: a plain stand-in.
package codechicken.lib.vec;

public class Translation extends Transformation {
    private final Vector3 offset;

    public Translation(Vector3 offset) {
        this.offset = offset;
    }

    @Override
    public void apply(Vector3 vec) {
        vec.x += offset.x;
        vec.y += offset.y;
        vec.z += offset.z;
    }
}
