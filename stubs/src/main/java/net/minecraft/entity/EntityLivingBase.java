// Stand-in for vanilla EntityLivingBase (SRG names): a plain stand-in.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Health is stored unclamped here; vanilla clamps it to zero through maximum health.
 */
public abstract class EntityLivingBase extends Entity {
    private float health = 20F;

    public EntityLivingBase(World world) {
        super(world);
    }

    /** getHealth */
    public float func_110143_aJ() {
        return health;
    }

    /** setHealth */
    public void func_70606_j(float health) {
        this.health = health;
    }

    /** setPositionAndUpdate */
    public void func_70634_a(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }
}
