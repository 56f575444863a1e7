package su.ixneren.metafixes.mixins.late.client.angelica.nuclearcontrol;

import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import shedar.mods.ic2.nuclearcontrol.renderers.MainBlockRenderer;
import shedar.mods.ic2.nuclearcontrol.renderers.model.ModelInfoPanel;
import shedar.mods.ic2.nuclearcontrol.tileentities.TileEntityAdvancedInfoPanel;

/**
* Prevents Nuclear Control info-panel meshes from being baked through
* RenderBlocks during chunk compilation. The static TESR path in
* {@link MixinTileEntityInfoPanelRenderer} performs the same model render from
* tile-entity state, so suppressing the chunk copy does not remove the panel.
*/
@Mixin(value = MainBlockRenderer.class, remap = false)
public class MixinMainBlockRenderer {

    /**
     * This must stay paired with the TESR mixin; without that mixin the panel body would no longer
     * be drawn anywhere.
     */
    @WrapWithCondition(
        method = "renderWorldBlock",
        at = @At(
            value = "INVOKE",
            target = "Lshedar/mods/ic2/nuclearcontrol/renderers/model/ModelInfoPanel;renderScreen(Lnet/minecraft/block/Block;Lshedar/mods/ic2/nuclearcontrol/tileentities/TileEntityAdvancedInfoPanel;DDDLnet/minecraft/client/renderer/RenderBlocks;)V"))
    private boolean metafixes$skipPanelBodyInChunk(
        ModelInfoPanel model,
        Block block,
        TileEntityAdvancedInfoPanel info,
        double x,
        double y,
        double z,
        RenderBlocks renderer) {
        // Always false, whatever the arguments, so only this renderScreen call is skipped. The
        // rest of renderWorldBlock still runs.
        return false;
    }
}
