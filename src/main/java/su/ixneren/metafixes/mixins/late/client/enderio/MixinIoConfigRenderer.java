/*
 * Keeps IoConfigRenderer's constructor from writing its block access into the static, shared
 * RenderBlocks RB, and stores that value on the instance instead. renderScene then puts the
 * instance's value into RB only for the length of the call. The constructor redirect and the
 * renderScene wrapper share metafixes$blockAccess, so each instance renders with the access it was
 * built with.
 */
package su.ixneren.metafixes.mixins.late.client.enderio;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import crazypants.enderio.gui.IoConfigRenderer;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = IoConfigRenderer.class, remap = false)
public class MixinIoConfigRenderer {

    @Final
    @Shadow
    protected static RenderBlocks RB;

    /**
     * This is null until the redirected constructor write runs, and it is written only there.
     */
    @Unique
    private IBlockAccess metafixes$blockAccess;

    @Redirect(
        method = "<init>(Ljava/util/List;)V",
        at = @At(value = "FIELD", target = "Lnet/minecraft/client/renderer/RenderBlocks;blockAccess:Lnet/minecraft/world/IBlockAccess;", opcode = Opcodes.PUTFIELD, remap = true)
    )
    private void metafixes$keepBlockAccessInInstance(RenderBlocks renderBlocks, IBlockAccess blockAccess) {
        // The original write to RB's blockAccess field is skipped entirely, so the value lives
        // only on this instance.
        metafixes$blockAccess = blockAccess;
    }

    @WrapMethod(method = "renderScene")
    private void metafixes$renderAndReleaseWorld(Operation<Void> original) {
        // The previous value is saved so it can be restored afterwards.
        var previousBlockAccess = RB.field_147845_a;
        RB.field_147845_a = metafixes$blockAccess;
        try {
            original.call();
        } finally {
            // Restoring rather than nulling keeps any block access that other code left on the
            // shared RB, even if the scene render throws.
            RB.field_147845_a = previousBlockAccess;
        }
    }

}
