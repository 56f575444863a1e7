/*
 * Holds the mod's identifying strings and the two mixin configuration file names that the early
 * and late loading plugins return.
 */
package su.ixneren.metafixes;

public class Reference {

    public static final String MOD_ID = "metafixes";
    public static final String MOD_NAME = "MetaFixes";
    public static final String VERSION = "3.0.0";
    public static final String MOD_GROUP = "su.ixneren.metafixes";
    /**
     * Forge dependency string: this mod loads only after metalib, which must be present.
     */
    public static final String DEPENDENCIES = "required-after:metalib";
    public static final String MIXIN_CONFIG = "mixins.metafixes.json";
    public static final String MIXIN_LATE_CONFIG = "mixins.metafixes.late.json";

    public static final String SERVER_PROXY_LOCATION = "su.ixneren.metafixes.proxy.ServerProxy";
    public static final String CLIENT_PROXY_LOCATION = "su.ixneren.metafixes.proxy.ClientProxy";
    public static final String RESOURCE_PREFIX = "metafixes:";

    /**
     * Private so the constant holder is never instantiated.
     */
    private Reference() {
    }
}
