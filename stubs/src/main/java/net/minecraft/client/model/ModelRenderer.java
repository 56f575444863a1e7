// Stand-in for vanilla ModelRenderer (SRG names): a plain stand-in. A part made for a model joins the model's parts.
// The first render compiles the part into a display list of its own; nothing is drawn.
package net.minecraft.client.model;

import net.minecraft.client.renderer.GLAllocation;

public class ModelRenderer {
    /** compiled */
    private boolean field_78812_q;
    /** displayList */
    private int field_78811_r;

    public ModelRenderer() {
    }

    public ModelRenderer(ModelBase base) {
        base.field_78092_r.add(this);
    }

    /** render */
    public void func_78785_a(float scale) {
        if (!field_78812_q) {
            func_78788_d(scale);
        }
    }

    /** compileDisplayList */
    private void func_78788_d(float scale) {
        field_78811_r = GLAllocation.func_74526_a(1);
        field_78812_q = true;
    }
}
