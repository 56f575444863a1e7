// Stand-in for Forestry's EntityButterfly: a plain stand-in.
package forestry.lepidopterology.entities;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityButterfly extends Entity {
    public EntityButterfly(World world) {
        super(world);
    }
}
