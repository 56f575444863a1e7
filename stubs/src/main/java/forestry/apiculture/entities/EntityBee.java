// Stand-in for Forestry's EntityBee: a plain stand-in.
package forestry.apiculture.entities;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityBee extends Entity {
    public EntityBee(World world) {
        super(world);
    }
}
