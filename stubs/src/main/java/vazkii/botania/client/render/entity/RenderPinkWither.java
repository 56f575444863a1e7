// Stand-in for Botania's RenderPinkWither: a plain stand-in; it renders the pink wither as a wither.
package vazkii.botania.client.render.entity;

import net.minecraft.client.renderer.entity.RenderWither;
import net.minecraft.entity.boss.EntityWither;

public class RenderPinkWither extends RenderWither {
    @Override
    public void func_76986_a(EntityWither wither, double x, double y, double z, float yaw, float partialTicks) {
        super.func_76986_a(wither, x, y, z, yaw, partialTicks);
    }
}
