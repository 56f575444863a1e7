// Stand-in for FML's FMLCommonHandler: a plain stand-in. The side follows the start's TweakClasses.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

import java.util.List;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final EventBus bus = new EventBus();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public EventBus bus() {
        return bus;
    }

    public MinecraftServer getMinecraftServerInstance() {
        return MinecraftServer.func_71276_C();
    }

    /**
     * Read from launch TweakClasses here, not from FML's sided delegate.
     */
    public Side getSide() {
        List<?> tweaks = (List<?>) Launch.blackboard.get("TweakClasses");
        return tweaks.contains("cpw.mods.fml.common.launcher.FMLServerTweaker") ? Side.SERVER : Side.CLIENT;
    }
}
