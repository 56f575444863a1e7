// Stand-in for CustomNPCs's ModelMPM: a plain stand-in of the NPC body model with its leg, tail and extra parts.
// Rendering hands the NPC and its model data to the parts, then draws the model of the entity the NPC is drawn as.
package noppes.npcs.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

import noppes.npcs.client.model.part.ModelLegs;
import noppes.npcs.client.model.part.ModelTail;
import noppes.npcs.client.model.util.ModelPartInterface;
import noppes.npcs.entity.EntityCustomNpc;

public class ModelMPM extends ModelNPCMale {
    public ModelBase entityModel;
    public EntityLivingBase entity;
    private final ModelLegs legs = new ModelLegs(this);
    private final ModelTail tail = new ModelTail(this);
    private final ModelPartInterface wings = new ModelPartInterface(this);

    /** render */
    @Override
    public void func_78088_a(Entity npc, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale) {
        EntityCustomNpc custom = (EntityCustomNpc) npc;
        legs.setData(custom.modelData, custom);
        tail.setData(custom.modelData, custom);
        wings.setData(custom.modelData, custom);
        if (entityModel != null) {
            entityModel.func_78088_a(entity, limbSwing, limbSwingAmount, age, yaw, pitch, scale);
        }
    }
}
