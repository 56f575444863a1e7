/*
 * Stops wolf infection from reaching players by cancelling both overloads of the infection routine
 * at their start whenever the victim is a player. One overload handles an attacking player with
 * its extended data and the other handles a wolfman entity attacker. Non-player victims still go
 * through the original code.
 */
package su.ixneren.metafixes.mixins.late.common.witchery;

import com.emoniph.witchery.common.ExtendedPlayer;
import com.emoniph.witchery.common.Shapeshift;
import com.emoniph.witchery.entity.EntityWolfman;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Shapeshift.class, remap = false)
public class MixinShapeshift {

    /**
     * The full descriptor picks the overload with an attacking player; with remap off, the name
     * and descriptor must match the target as it stands at runtime.
     */
    @Inject(
        method = "processWolfInfection(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/entity/player/EntityPlayer;Lcom/emoniph/witchery/common/ExtendedPlayer;F)V",
        at = @At("HEAD"),
        cancellable = true)
    private void disablePlayerWolfInfection(EntityLivingBase victim, EntityPlayer attackingPlayer,
        ExtendedPlayer playerEx, float health, CallbackInfo ci) {
        if (victim instanceof EntityPlayer) {
            ci.cancel();
        }
    }

    /**
     * The same player check for the overload where a wolfman entity is the attacker.
     */
    @Inject(
        method = "processWolfInfection(Lnet/minecraft/entity/EntityLivingBase;Lcom/emoniph/witchery/entity/EntityWolfman;F)V",
        at = @At("HEAD"),
        cancellable = true)
    private void disableMobWolfInfection(EntityLivingBase victim, EntityWolfman attackingEntity, float health,
        CallbackInfo ci) {
        if (victim instanceof EntityPlayer) {
            ci.cancel();
        }
    }

}
