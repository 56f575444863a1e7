// Stand-in for CustomNPCs's EntityCustomNpc: a plain stand-in.
package noppes.npcs.entity;

import net.minecraft.world.World;

import noppes.npcs.ModelData;

public class EntityCustomNpc extends EntityNPCInterface {
    public ModelData modelData = new ModelData();

    public EntityCustomNpc(World world) {
        super(world);
    }
}
