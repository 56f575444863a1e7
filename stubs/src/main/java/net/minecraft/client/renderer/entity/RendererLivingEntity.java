// Stand-in for vanilla RendererLivingEntity (SRG names): a plain stand-in. doRender renders the main model, then the
// render-pass model when one is set.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

public class RendererLivingEntity extends Render {
    /** mainModel */
    protected ModelBase field_77045_g;
    /** renderPassModel */
    protected ModelBase field_77046_h;

    public RendererLivingEntity(ModelBase model, float shadowSize) {
        field_77045_g = model;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        field_77045_g.func_78088_a(entity, 0, 0, 0, yaw, 0, 0.0625F);
        if (field_77046_h != null) {
            field_77046_h.func_78088_a(entity, 0, 0, 0, yaw, 0, 0.0625F);
        }
    }
}
