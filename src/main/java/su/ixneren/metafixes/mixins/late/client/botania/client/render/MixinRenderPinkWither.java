/*
 * Replaces the pink wither's render method: it runs the normal wither render, then resets two
 * BossStatus fields whenever field_82827_c holds this wither's name.
 */
package su.ixneren.metafixes.mixins.late.client.botania.client.render;

import net.minecraft.client.renderer.entity.RenderWither;
import net.minecraft.entity.boss.BossStatus;
import net.minecraft.entity.boss.EntityWither;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import vazkii.botania.client.render.entity.RenderPinkWither;

@Mixin(RenderPinkWither.class)
public abstract class MixinRenderPinkWither extends RenderWither {
    @Overwrite
    public void func_76986_a(EntityWither wither, double x, double y, double z, float yaw, float partialTicks) {
        // A null wither returns before anything is drawn or any BossStatus field is touched.
        if (wither == null) return;

        super.func_76986_a(wither, x, y, z, yaw, partialTicks);
        // The name compared is the formatted display name, and the null check comes first so
        // equals is never called on a null field.
        if (BossStatus.field_82827_c != null && BossStatus.field_82827_c.equals(wither.func_145748_c_().func_150254_d())) {
            BossStatus.field_82826_b = -1;
            BossStatus.field_82825_d = false;
        }
    }
}
