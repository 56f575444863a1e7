/*
 * At the head of renderTileEntityAt, draws an advanced info panel's body through
 * ModelInfoPanel.renderScreen into the shared Tessellator, the counterpart of
 * MixinMainBlockRenderer dropping that call from chunk builds. The tessellator offset maps the
 * world coordinates renderScreen emits onto the TESR position. Two static flags let the success
 * and failure messages log once per run. ci is never cancelled, so the original method still
 * renders afterwards, even when the body fails.
 */
package su.ixneren.metafixes.mixins.late.client.angelica.nuclearcontrol;

import lombok.extern.log4j.Log4j2;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shedar.mods.ic2.nuclearcontrol.renderers.TileEntityInfoPanelRenderer;
import shedar.mods.ic2.nuclearcontrol.renderers.model.ModelInfoPanel;
import shedar.mods.ic2.nuclearcontrol.tileentities.TileEntityAdvancedInfoPanel;

/**
* Renders Nuclear Control's info-panel body
* ({@code ModelInfoPanel.renderScreen(...)}) immediately from the
* tile-entity renderer.
*/
@Mixin(value = TileEntityInfoPanelRenderer.class, remap = false)
@Log4j2
public class MixinTileEntityInfoPanelRenderer {

    /**
     * Static, so every renderer instance shares it; it is set once and never reset.
     */
    @Unique
    private static boolean metafixes$successLogged;

    /**
     * Set on the first failure so that later failures, which may recur every frame, stay silent.
     */
    @Unique
    private static boolean metafixes$failureLogged;

    @Inject(
        method = "renderTileEntityAt",
        at = @At("HEAD"),
        remap = true)
    private void metafixes$renderPanelBody(TileEntity tile, double x, double y, double z, float partialTicks, CallbackInfo ci) {
        // Other tile entities and panels without a screen reach the original renderer with no
        // tessellator state touched.
        if (!(tile instanceof TileEntityAdvancedInfoPanel info) || info.getScreen() == null) {
            return;
        }

        World world = info.func_145831_w();
        Block block = info.func_145838_q();
        // Returns before any tessellator call, so no draw is opened and no offset is set.
        if (world == null || block == null) {
            return;
        }

        Tessellator tessellator = Tessellator.field_78398_a;
        boolean tessellating = false;
        try {
            block.func_149719_a(world, info.field_145851_c, info.field_145848_d, info.field_145849_e);
            // Example: a block at (100, 64, -20) rendered at TESR position (1.5, -0.2, 3.0) gives
            // an offset of (-98.5, -64.2, 23.0), so world x 100 lands at 1.5.
            tessellator.func_78373_b(
                x - info.field_145851_c,
                y - info.field_145848_d,
                z - info.field_145849_e);

            Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
            tessellator.func_78382_b();
            // Set right after the draw is opened so that the catch closes only a draw that is
            // actually open.
            tessellating = true;

            // A new model and a new RenderBlocks are built on each call, so nothing carries over
            // between frames.
            ModelInfoPanel model = new ModelInfoPanel();
            // Given the block's world coordinates, as the chunk renderer gives them; the offset above
            // moves the body to the TESR position.
            model.renderScreen(block, info, info.field_145851_c, info.field_145848_d, info.field_145849_e, new RenderBlocks(world));

            tessellator.func_78381_a();
            // Cleared only after the draw call returns; if that call throws, recovery tries it
            // once more.
            tessellating = false;
            if (!metafixes$successLogged) {
                metafixes$successLogged = true;
                log.info("Nuclear Control info-panel body moved to immediate TESR rendering");
            }
        } catch (RuntimeException | LinkageError exception) {
            // Closes any open draw so that later users of the shared tessellator do not start
            // inside a half-built one.
            metafixes$recoverTessellator(tessellator, tessellating);
            if (!metafixes$failureLogged) {
                metafixes$failureLogged = true;
                log.warn(
                    "Nuclear Control info-panel body compatibility failed; "
                        + "text rendering remains enabled",
                    exception);
            }
        } finally {
            // Runs on every path, including a failure before the offset was set, so later
            // tessellator users never inherit the panel's translation.
            tessellator.func_78373_b(0.0, 0.0, 0.0);
        }
    }

    /**
     * Does nothing when no draw was opened. A second failure while drawing is swallowed so the
     * caller can still log the first one and return normally.
     */
    @Unique
    private static void metafixes$recoverTessellator(Tessellator tessellator, boolean tessellating) {
        if (!tessellating) {
            return;
        }

        try {
            tessellator.func_78381_a();
        } catch (RuntimeException ignored) {
            // Best effort; a failing draw is ignored.
        }
    }
}
