// Stand-in for EnderIO's ITravelAccessable: a plain stand-in (a travel anchor).
package crazypants.enderio.api.teleport;

public interface ITravelAccessable {
}
