// Stand-in for OpenBlocks's EntityLuggage: a plain stand-in.
package openblocks.common.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityLuggage extends Entity {
    public EntityLuggage(World world) {
        super(world);
    }
}
