// Stand-in for CustomNPCs's ModelLegs: a plain stand-in of a body part.
package noppes.npcs.client.model.part;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

import noppes.npcs.ModelData;
import noppes.npcs.entity.EntityCustomNpc;

public class ModelLegs extends ModelRenderer {
    private EntityCustomNpc entity;

    public ModelLegs(ModelBase base) {
        super(base);
    }

    public void setData(ModelData data, EntityCustomNpc entity) {
        this.entity = entity;
    }
}
