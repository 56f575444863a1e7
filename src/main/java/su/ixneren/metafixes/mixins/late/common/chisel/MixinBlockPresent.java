/*
 * On the client, Chisel present blocks report every right-click as handled without running their
 * own activation code, so that code only runs on the server side.
 */
package su.ixneren.metafixes.mixins.late.common.chisel;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import team.chisel.block.BlockPresent;

@Mixin(BlockPresent.class)
public class MixinBlockPresent {

    @Inject(method = { "onBlockActivated" }, at = { @At("HEAD") }, cancellable = true)
    private void fixMLB_830(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY,
            float hitZ, CallbackInfoReturnable<Boolean> cir) {
        // This is the world's isRemote flag, which marks the client side; returning true there
        // ends onBlockActivated early.
        if (world.field_72995_K) cir.setReturnValue(true);
    }
}
