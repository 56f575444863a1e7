// Stand-in for vanilla ModelRenderer: a plain stand-in. A part made for a model joins the model's parts.
package net.minecraft.client.model;

public class ModelRenderer {
    public ModelRenderer() {
    }

    public ModelRenderer(ModelBase base) {
        base.field_78092_r.add(this);
    }
}
