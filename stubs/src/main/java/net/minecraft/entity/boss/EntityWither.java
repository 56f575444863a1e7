// Stand-in for vanilla EntityWither: a plain stand-in.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityWither extends EntityLivingBase {
    public EntityWither(World world) {
        super(world);
    }
}
