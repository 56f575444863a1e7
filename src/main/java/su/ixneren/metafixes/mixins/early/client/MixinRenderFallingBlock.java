/*
 * Wraps RenderFallingBlock.doRender so that, after each falling block is drawn, the shared
 * RenderBlocks field field_147845_a is set to null. This happens in a finally block, so a render
 * that throws still clears it and the field keeps no value left by that render.
 */
package su.ixneren.metafixes.mixins.early.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.entity.RenderFallingBlock;
import net.minecraft.entity.item.EntityFallingBlock;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(RenderFallingBlock.class)
public class MixinRenderFallingBlock {

    @Shadow
    @Final
    private RenderBlocks field_147920_a;

    @WrapMethod(method = "doRender(Lnet/minecraft/entity/item/EntityFallingBlock;DDDFF)V")
    private void metafixes$renderAndReleaseWorld(EntityFallingBlock entity, double x, double y, double z, float yaw, float partialTicks, Operation<Void> original) {
        try {
            original.call(entity, x, y, z, yaw, partialTicks);
        } finally {
            // Cleared after the original call, not before, so the render itself still sees
            // whatever value it assigns.
            this.field_147920_a.field_147845_a = null;
        }
    }
}
