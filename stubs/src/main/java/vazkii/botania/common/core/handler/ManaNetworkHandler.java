// Stand-in for Botania's ManaNetworkHandler: a plain stand-in holding each world's mana pools and collectors.
package vazkii.botania.common.core.handler;

import java.util.List;
import java.util.WeakHashMap;

import net.minecraft.world.World;

import vazkii.botania.api.mana.TileSignature;

public class ManaNetworkHandler {
    public static final ManaNetworkHandler instance = new ManaNetworkHandler();

    public WeakHashMap<World, List<TileSignature>> manaPools = new WeakHashMap<>();
    public WeakHashMap<World, List<TileSignature>> manaCollectors = new WeakHashMap<>();
}
