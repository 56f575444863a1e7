// Stand-in for vanilla EntityFX (SRG names): a plain stand-in.
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFX extends Entity {
    public EntityFX(World world) {
        super(world);
    }

    /** getFXLayer */
    public int func_70537_b() {
        return 0;
    }
}
