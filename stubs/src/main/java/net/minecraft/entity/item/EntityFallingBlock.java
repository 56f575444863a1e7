// Stand-in for vanilla EntityFallingBlock: a plain stand-in.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFallingBlock extends Entity {
    public EntityFallingBlock(World world) {
        super(world);
    }
}
