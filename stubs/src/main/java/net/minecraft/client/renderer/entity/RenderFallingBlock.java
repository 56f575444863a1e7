// Stand-in for vanilla RenderFallingBlock (SRG names): a plain stand-in. Rendering points its RenderBlocks at the
// falling block's world; nothing is drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.entity.item.EntityFallingBlock;

public class RenderFallingBlock {
    private final RenderBlocks field_147920_a = new RenderBlocks();

    /** doRender */
    public void func_76986_a(EntityFallingBlock entity, double x, double y, double z, float yaw, float partialTicks) {
        field_147920_a.field_147845_a = entity.field_70170_p;
    }
}
