/*
 * Replaces the Babylon weapon's impact handling so that a hit can remove the projectile without
 * running any of the original impact logic.
 */
package su.ixneren.metafixes.mixins.late.common.botania.entities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import vazkii.botania.common.entity.EntityBabylonWeapon;
import vazkii.botania.common.entity.EntityThrowableCopy;

@Mixin(value = EntityBabylonWeapon.class, remap = false)
public abstract class MixinEntityBabylonWeapon extends EntityThrowableCopy {

    public MixinEntityBabylonWeapon(World world) {
        super(world);
    }

    @Inject(method = "onImpact", at = @At(value = "HEAD"), cancellable = true)
    protected void onImpact(MovingObjectPosition pos, CallbackInfo ci) {
        EntityLivingBase thrower = getThrower();
        // The weapon is removed when nothing is hit (null field_72308_g) or when any entity other
        // than its thrower is hit; hitting the thrower leaves it alive.
        if (pos.field_72308_g == null || pos.field_72308_g != thrower)
            func_70106_y();
        // Cancelling unconditionally skips the original onImpact body in every case, the thrower
        // case included.
        ci.cancel();

    }
}
