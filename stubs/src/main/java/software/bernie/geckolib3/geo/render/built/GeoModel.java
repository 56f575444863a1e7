// Stand-in for GeckoLib's GeoModel: a plain stand-in of a built model; its bones are not stood in.
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.List;

public class GeoModel {
    public final List<Object> topLevelBones = new ArrayList<>();
}
