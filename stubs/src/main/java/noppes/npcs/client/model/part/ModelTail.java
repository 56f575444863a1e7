// Stand-in for CustomNPCs's ModelTail: a plain stand-in of a body part.
package noppes.npcs.client.model.part;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

import noppes.npcs.ModelData;
import noppes.npcs.entity.EntityCustomNpc;

public class ModelTail extends ModelRenderer {
    private EntityCustomNpc entity;

    public ModelTail(ModelBase base) {
        super(base);
    }

    public void setData(ModelData data, EntityCustomNpc entity) {
        this.entity = entity;
    }
}
