// Stand-in for vanilla ResourceLocation: a plain stand-in ("domain:path", domain "minecraft" when none is given).
package net.minecraft.util;

/**
 * Unlike vanilla, the two-argument constructor keeps a null or empty domain as given rather than
 * turning it into minecraft.
 */
public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    public ResourceLocation(String location) {
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft",
            location.substring(location.indexOf(':') + 1));
    }

    /** getResourcePath */
    public String func_110623_a() {
        return path;
    }

    /** getResourceDomain */
    public String func_110624_b() {
        return domain;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation location && domain.equals(location.domain) && path.equals(location.path);
    }

    @Override
    public int hashCode() {
        return 31 * domain.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
