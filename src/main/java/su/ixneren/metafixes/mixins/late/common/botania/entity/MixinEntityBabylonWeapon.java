/*
 * Takes over EntityBabylonWeapon.onImpact completely, because the HEAD injection always cancels
 * and the original body never runs. Extending EntityThrowableCopy gives this mixin access to
 * getThrower and func_70106_y on the target entity.
 */
package su.ixneren.metafixes.mixins.late.common.botania.entity;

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

    // Replaces the impact logic: the weapon only despawns, and never when it hits its thrower
    @Inject(method = {"onImpact"}, at = {@At("HEAD")}, cancellable = true)
    protected void onImpact(MovingObjectPosition pos, CallbackInfo ci) {
        EntityLivingBase thrower = getThrower();
        // func_70106_y runs when pos.field_72308_g is null or is any object other than the
        // thrower. With a null thrower and a null field_72308_g, it still runs.
        if (pos.field_72308_g == null || pos.field_72308_g != thrower) {
            func_70106_y();
        }

        // Cancellation is unconditional, including the thrower case where nothing else happens.
        ci.cancel();
    }
}
