// Stand-in for Botania's EntityThrowableCopy: a plain stand-in, a thrown entity that remembers its thrower.
package vazkii.botania.common.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public abstract class EntityThrowableCopy extends Entity {
    private EntityLivingBase thrower;

    public EntityThrowableCopy(World world) {
        super(world);
    }

    public EntityThrowableCopy(World world, EntityLivingBase thrower) {
        super(world);
        this.thrower = thrower;
    }

    public EntityLivingBase getThrower() {
        return thrower;
    }

    /** Called when the flight hits a block or an entity. */
    protected abstract void onImpact(MovingObjectPosition pos);
}
