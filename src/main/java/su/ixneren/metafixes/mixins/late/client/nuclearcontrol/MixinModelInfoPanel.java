/*
 * Takes over renderScreen at its first Tessellator draw call. Every face of the panel's box except
 * the one matching the panel's facing is emitted as a grid of tiles, each carrying the whole icon.
 * Each tile vertex is a bilinear blend of four face corners read from the shadowed coordinates
 * array. The handler then cancels, so that draw call and the rest of renderScreen do not run.
 */
package su.ixneren.metafixes.mixins.late.client.nuclearcontrol;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shedar.mods.ic2.nuclearcontrol.panel.Screen;
import shedar.mods.ic2.nuclearcontrol.renderers.model.ModelInfoPanel;
import shedar.mods.ic2.nuclearcontrol.tileentities.TileEntityAdvancedInfoPanel;

@Mixin(value = ModelInfoPanel.class, remap = false)
public class MixinModelInfoPanel {

    /**
     * Flat x, y, z triples for the box corners; corner indices up to 7 are used, so it needs at
     * least 24 entries.
     */
    @Shadow
    private double[] coordinates;

    @Inject(
        method = "renderScreen",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/client/renderer/Tessellator;draw()I",
            ordinal = 0,
            remap = true
        ),
        cancellable = true
    )
    private void fixMLB_409(
        Block block,
        TileEntityAdvancedInfoPanel panel,
        double x,
        double y,
        double z,
        RenderBlocks renderer,
        CallbackInfo ci
    ) {

        Screen screen = panel.getScreen();
        short facing = panel.getFacing();
        IIcon ico = block.func_149673_e(
            panel.func_145831_w(),
            panel.field_145851_c,
            panel.field_145848_d,
            panel.field_145849_e,
            Facing.field_71588_a[facing]
        );

        Tessellator tess = Tessellator.field_78398_a;
        // Each axis gets one tile more than the screen's getDx, getDy or getDz value; for example
        // getDx 2 and getDz 0 give the side 0 face a 3 by 1 grid.
        int dx = screen.getDx() + 1;
        int dy = screen.getDy() + 1;
        int dz = screen.getDz() + 1;

        // Each call names the side, its four corners in order, and the tile counts along the
        // corner0 to corner1 and corner1 to corner2 edges.
        if (facing != 0) {
            metafixes$drawFace(tess, ico, 0, 0, 3, 2, 1, dx, dz);
        }

        if (facing != 1) {
            metafixes$drawFace(tess, ico, 1, 4, 5, 6, 7, dz, dx);
        }

        if (facing != 2) {
            metafixes$drawFace(tess, ico, 2, 0, 4, 7, 3, dy, dx);
        }

        if (facing != 3) {
            metafixes$drawFace(tess, ico, 3, 6, 5, 1, 2, dx, dy);
        }

        if (facing != 4) {
            metafixes$drawFace(tess, ico, 4, 5, 4, 0, 1, dz, dy);
        }

        if (facing != 5) {
            metafixes$drawFace(tess, ico, 5, 2, 3, 7, 6, dz, dy);
        }

        ci.cancel();

    }

    @Unique
    private void metafixes$drawFace(
        Tessellator tess,
        IIcon ico,
        int side,
        int corner0,
        int corner1,
        int corner2,
        int corner3,
        int tilesU,
        int tilesV
    ) {
        tess.func_78375_b(Facing.field_71586_b[side], Facing.field_71587_c[side], Facing.field_71585_d[side]);

        // Corner numbers become offsets into coordinates, so corner 3 reads entries 9, 10 and 11.
        corner0 *= 3;
        corner1 *= 3;
        corner2 *= 3;
        corner3 *= 3;

        float minU = ico.func_94209_e();
        float maxU = ico.func_94212_f();
        float minV = ico.func_94206_g();
        float maxV = ico.func_94210_h();

        for (int u = 0; u < tilesU; u++) {

            // u0 and u1 are fractions along the face edge; with tilesU 3 and u 1 they are 1/3 and
            // 2/3.
            double u0 = (double) u / tilesU;
            double u1 = (double) (u + 1) / tilesU;

            for (int v = 0; v < tilesV; v++) {

                double v0 = (double) v / tilesV;
                double v1 = (double) (v + 1) / tilesV;

                // The four vertices go around the tile with the full icon range, so the icon
                // repeats once per tile rather than stretching across the face.
                metafixes$addVertex(tess, corner0, corner1, corner2, corner3, u0, v0, minU, minV);
                metafixes$addVertex(tess, corner0, corner1, corner2, corner3, u1, v0, maxU, minV);
                metafixes$addVertex(tess, corner0, corner1, corner2, corner3, u1, v1, maxU, maxV);
                metafixes$addVertex(tess, corner0, corner1, corner2, corner3, u0, v1, minU, maxV);
            }

        }
    }

    @Unique
    private void metafixes$addVertex(
        Tessellator tess,
        int corner0,
        int corner1,
        int corner2,
        int corner3,
        double horizontal,
        double vertical,
        double u,
        double v
    ) {
        // Bilinear weights that sum to 1: horizontal 0.5 and vertical 0 give w0 = w1 = 0.5, the
        // midpoint of the corner0 to corner1 edge, while 1 and 1 select corner2 alone.
        double w0 = (1.0D - horizontal) * (1.0D - vertical);
        double w1 = horizontal * (1.0D - vertical);
        double w2 = horizontal * vertical;
        double w3 = (1.0D - horizontal) * vertical;

        tess.func_78374_a(
            coordinates[corner0] * w0 + coordinates[corner1] * w1 + coordinates[corner2] * w2
                + coordinates[corner3] * w3,
            coordinates[corner0 + 1] * w0 + coordinates[corner1 + 1] * w1 + coordinates[corner2 + 1] * w2
                + coordinates[corner3 + 1] * w3,
            coordinates[corner0 + 2] * w0 + coordinates[corner1 + 2] * w1 + coordinates[corner2 + 2] * w2
                + coordinates[corner3 + 2] * w3,
            u,
            v
        );
    }
}
