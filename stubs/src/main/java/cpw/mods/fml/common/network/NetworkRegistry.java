// Stand-in for FML's NetworkRegistry: a plain stand-in. A new channel gets one FMLEmbeddedChannel per side; it keeps
// each mod's GUI handler.
package cpw.mods.fml.common.network;

import cpw.mods.fml.relauncher.Side;

import io.netty.util.AttributeKey;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.network.INetHandler;
import net.minecraft.world.World;

public enum NetworkRegistry {
    INSTANCE;

    public static final AttributeKey<INetHandler> NET_HANDLER = AttributeKey.valueOf("fml:netHandler");
    private final Map<String, EnumMap<Side, FMLEmbeddedChannel>> channels = new ConcurrentHashMap<>();
    private final Map<Object, IGuiHandler> serverGuiHandlers = new ConcurrentHashMap<>();

    /**
     * Handlers are plain consumers, not netty channel handlers as in FML.
     */
    @SafeVarargs
    public final EnumMap<Side, FMLEmbeddedChannel> newChannel(String name, Consumer<Object>... handlers) {
        EnumMap<Side, FMLEmbeddedChannel> result = new EnumMap<>(Side.class);
        for (Side side : Side.values()) {
            result.put(side, new FMLEmbeddedChannel(name, side, List.of(handlers)));
        }
        channels.put(name, result);
        return result;
    }

    public FMLEmbeddedChannel getChannel(String name, Side source) {
        EnumMap<Side, FMLEmbeddedChannel> sides = channels.get(name);
        return sides == null ? null : sides.get(source);
    }

    /**
     * Keyed by the mod object; FML keys by its mod container.
     */
    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        serverGuiHandlers.put(mod, handler);
    }

    /** The container the mod's handler gives for the GUI, or null. */
    public Container getRemoteGuiContainer(Object mod, EntityPlayerMP player, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = serverGuiHandlers.get(mod);
        return handler == null ? null : (Container) handler.getServerGuiElement(modGuiId, player, world, x, y, z);
    }
}
