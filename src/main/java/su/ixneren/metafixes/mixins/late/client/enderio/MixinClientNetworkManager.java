/*
 * Registers each ClientNetworkManager on the Forge event bus at the end of its constructor, then
 * empties its map of cap bank client networks whenever a world unloads with field_72995_K set.
 * Registration happens once per constructed instance, and the unload handler is added to this
 * class so the bus finds it on the registered object.
 */
package su.ixneren.metafixes.mixins.late.client.enderio;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import crazypants.enderio.machine.capbank.network.CapBankClientNetwork;
import crazypants.enderio.machine.capbank.network.ClientNetworkManager;

import java.util.Map;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ClientNetworkManager.class, remap = false)
public class MixinClientNetworkManager {

    @Shadow
    @Final
    private Map<Integer, CapBankClientNetwork> networks;

    /**
     * TAIL runs after the constructor body, so networks is already assigned before the instance
     * can receive events.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void metafixes$registerWorldUnloadHandler(CallbackInfo ci) {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    @Unique
    public void metafixes$onWorldUnload(WorldEvent.Unload event) {
        // Unloads where field_72995_K is false are ignored. When it is true, every cached network
        // is dropped, whatever its key.
        if (event.world.field_72995_K)
            networks.clear();
    }

}
