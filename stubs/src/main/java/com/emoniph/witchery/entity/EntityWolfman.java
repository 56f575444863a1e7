// Stand-in for Witchery's EntityWolfman: a plain stand-in.
package com.emoniph.witchery.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityWolfman extends EntityLivingBase {
    public EntityWolfman(World world) {
        super(world);
    }
}
