// Stand-in for vanilla RenderWither (SRG names): a plain stand-in; rendering a wither shows its boss bar, nothing is
// drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.boss.BossStatus;
import net.minecraft.entity.boss.EntityWither;

public class RenderWither {
    /** doRender */
    public void func_76986_a(EntityWither wither, double x, double y, double z, float yaw, float partialTicks) {
        BossStatus.func_82824_a(wither, true);
    }
}
