// Stand-in for CustomNPCs's EntityNPCInterface: a plain stand-in.
package noppes.npcs.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class EntityNPCInterface extends EntityLivingBase {
    public EntityNPCInterface(World world) {
        super(world);
    }
}
