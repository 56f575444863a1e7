package su.ixneren.metafixes.mixins.late.client.botania.render;

import net.minecraft.client.renderer.entity.RenderWither;
import net.minecraft.entity.boss.BossStatus;
import net.minecraft.entity.boss.EntityWither;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import vazkii.botania.client.render.entity.RenderPinkWither;

/**
 * Resets the client boss bar when the rendered wither is the current boss.
 */
@Mixin(RenderPinkWither.class)
public abstract class MixinRenderPinkWither extends RenderWither {
    /**
     * @reason render as the parent does, then if this wither is the current boss, reset the boss bar to inactive.
     */
    @Override
    @Overwrite
    public void func_76986_a(EntityWither wither, double xPos, double yPos, double zPos, float yaw, float partialTicks) {
        // A null wither returns before the parent render and before the boss bar check.
        if (wither == null) {
            return;
        }

        // The parent render runs first, and the boss bar is reset only after it.
        super.func_76986_a(wither, xPos, yPos, zPos, yaw, partialTicks);

        // Matching is by formatted display name, so any other boss with the same name also gets
        // its bar reset. The null check guards equals when no boss name is set.
        if (BossStatus.field_82827_c != null && BossStatus.field_82827_c.equals(wither.func_145748_c_().func_150254_d())) {
            BossStatus.field_82826_b = -1;
            BossStatus.field_82825_d = false;
        }
    }
}
