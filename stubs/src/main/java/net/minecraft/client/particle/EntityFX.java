// Stand-in for vanilla EntityFX: a plain stand-in.
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFX extends Entity {
    public EntityFX(World world) {
        super(world);
    }
}
