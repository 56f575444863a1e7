// Stand-in for vanilla ModelBase (SRG names): a plain stand-in; it draws nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class ModelBase {
    /** boxList: the model's parts. */
    public List<ModelRenderer> field_78092_r = new ArrayList<>();

    /** render */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale) {
    }
}
