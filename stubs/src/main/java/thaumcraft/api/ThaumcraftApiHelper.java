// Stand-in for Thaumcraft's ThaumcraftApiHelper: a plain stand-in.
package thaumcraft.api;

import thaumcraft.api.aspects.AspectList;

public class ThaumcraftApiHelper {
    /** An object keeps at most six aspects: the lowest-weighted one goes until six are left. */
    public static AspectList cullTags(AspectList tags) {
        AspectList culled = new AspectList().add(tags);
        while (culled.size() > 6) {
            String lowest = null;
            float low = 32767.0F;
            for (String aspect : culled.getAspects()) {
                float weight = culled.getAmount(aspect);
                if (weight < low) {
                    low = weight;
                    lowest = aspect;
                }
            }
            if (lowest == null) {
                // No aspect weighs less than the start value: none can be picked.
                break;
            }
            culled.remove(lowest);
        }
        return culled;
    }
}
