// Stand-in for CustomNPCs's ModelData: a plain stand-in. An NPC's look: the entity class it is drawn as, or null for
// its own player-like model.
package noppes.npcs;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import noppes.npcs.entity.EntityNPCInterface;

public class ModelData {
    public Class<? extends EntityLivingBase> entityClass;

    /** A new entity of the chosen class in the NPC's world, or null. */
    public EntityLivingBase getEntity(EntityNPCInterface npc) {
        if (entityClass == null) {
            return null;
        }
        try {
            return entityClass.getConstructor(World.class).newInstance(npc.field_70170_p);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
