// Stand-in for CustomNPCs's ModelPartInterface: a plain stand-in of an extra body part (wings, horns and so on).
package noppes.npcs.client.model.util;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

import noppes.npcs.ModelData;
import noppes.npcs.entity.EntityCustomNpc;

public class ModelPartInterface extends ModelRenderer {
    public ModelData data;
    private EntityCustomNpc entity;

    public ModelPartInterface(ModelBase base) {
        super(base);
    }

    public void setData(ModelData data, EntityCustomNpc entity) {
        this.data = data;
        this.entity = entity;
    }
}
