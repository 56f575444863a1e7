// Stand-in for Botania's EntityBabylonWeapon: a plain stand-in; on impact it hurts the living entity it hits and
// despawns.
package vazkii.botania.common.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityBabylonWeapon extends EntityThrowableCopy {
    public EntityBabylonWeapon(World world, EntityLivingBase thrower) {
        super(world, thrower);
    }

    @Override
    public void onImpact(MovingObjectPosition pos) {
        if (pos.field_72308_g instanceof EntityLivingBase living) {
            living.func_70606_j(living.func_110143_aJ() - 8F);
        }
        func_70106_y();
    }
}
