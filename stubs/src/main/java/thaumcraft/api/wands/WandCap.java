// Stand-in for Thaumcraft's WandCap: a plain stand-in, the caps of a wand, known by their tags; a cap sets how much
// of the vis a spell costs is taken.
package thaumcraft.api.wands;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WandCap {
    public static final Map<String, WandCap> caps = new ConcurrentHashMap<>();
    private final String tag;
    private final float baseCostModifier;

    public WandCap(String tag, float baseCostModifier) {
        this.tag = tag;
        this.baseCostModifier = baseCostModifier;
        caps.put(tag, this);
    }

    public String getTag() {
        return tag;
    }

    public float getBaseCostModifier() {
        return baseCostModifier;
    }
}
