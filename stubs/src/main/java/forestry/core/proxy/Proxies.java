// Stand-in for Forestry's Proxies: a plain stand-in.
package forestry.core.proxy;

public class Proxies {
    public static ProxyCommon common = new ProxyCommon();
}
