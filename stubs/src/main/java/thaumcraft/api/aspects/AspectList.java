// Stand-in for Thaumcraft's AspectList: a plain stand-in, amounts of aspects (named by their tags), in the order they
// were added.
package thaumcraft.api.aspects;

import java.util.LinkedHashMap;
import java.util.Map;

public class AspectList {
    private final Map<String, Integer> aspects = new LinkedHashMap<>();

    public AspectList add(String aspect, int amount) {
        aspects.merge(aspect, amount, Integer::sum);
        return this;
    }

    /** Adds every aspect of the other list (none when it is null). */
    public AspectList add(AspectList other) {
        if (other != null) {
            other.aspects.forEach(this::add);
        }
        return this;
    }

    public AspectList remove(String aspect) {
        aspects.remove(aspect);
        return this;
    }

    public int getAmount(String aspect) {
        return aspects.getOrDefault(aspect, 0);
    }

    public String[] getAspects() {
        return aspects.keySet().toArray(new String[0]);
    }

    public int size() {
        return aspects.size();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AspectList list && aspects.equals(list.aspects);
    }

    @Override
    public int hashCode() {
        return aspects.hashCode();
    }

    @Override
    public String toString() {
        return aspects.toString();
    }
}
