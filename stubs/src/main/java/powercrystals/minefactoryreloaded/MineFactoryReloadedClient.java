// Stand-in for MineFactory Reloaded's MineFactoryReloadedClient: a plain stand-in of the rocket launcher's lock-on.
// Each player tick (start) locks on to the entity under the crosshair; while none is there the target is kept.
package powercrystals.minefactoryreloaded;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

public class MineFactoryReloadedClient {
    public static MineFactoryReloadedClient instance;
    private Entity _lastEntityOver;
    private int _lockonTicks;
    private int _lockonLostTicks;

    public static void init() {
        instance = new MineFactoryReloadedClient();
        FMLCommonHandler.instance().bus().register(instance);
        MinecraftForge.EVENT_BUS.register(instance);
    }

    @SubscribeEvent
    public void onPlayerChangedDimension(WorldEvent.Unload event) {
        // MFR's other client state is not stood in.
    }

    @SubscribeEvent
    public void tickStart(TickEvent.PlayerTickEvent event) {
        if (event.side != Side.CLIENT || event.phase != TickEvent.Phase.START) {
            return;
        }
        MovingObjectPosition over = Minecraft.func_71410_x().field_71476_x;
        Entity entity = over == null ? null : over.field_72308_g;
        if (entity == null) {
            _lockonLostTicks++;
        } else if (entity == _lastEntityOver) {
            _lockonTicks++;
        } else {
            _lastEntityOver = entity;
            _lockonTicks = 0;
        }
    }
}
