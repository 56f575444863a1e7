// Stand-in for Nuclear Control's ModelInfoPanel: a plain stand-in. renderScreen puts the corners of the screen's box
// (bottom 0-3 and top 4-7, each round from the low x, low z corner), placed as the panel's block is at the x, y, z it
// is given (the block renderer gives the block's own world coordinates), into coordinates, then draws the
// Tessellator's batch; the faces themselves are left out.
package shedar.mods.ic2.nuclearcontrol.renderers.model;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;

import shedar.mods.ic2.nuclearcontrol.panel.Screen;
import shedar.mods.ic2.nuclearcontrol.tileentities.TileEntityAdvancedInfoPanel;

public class ModelInfoPanel {
    private double[] coordinates = new double[24];

    public void renderScreen(Block block, TileEntityAdvancedInfoPanel panel, double x, double y, double z,
            RenderBlocks renderer) {
        Screen screen = panel.getScreen();
        double[] xs = {screen.minX, screen.minX, screen.maxX + 1, screen.maxX + 1};
        double[] zs = {screen.minZ, screen.maxZ + 1, screen.maxZ + 1, screen.minZ};
        for (int corner = 0; corner < 8; corner++) {
            coordinates[corner * 3] = x - panel.field_145851_c + xs[corner % 4];
            coordinates[corner * 3 + 1] = y - panel.field_145848_d + (corner < 4 ? screen.minY : screen.maxY + 1);
            coordinates[corner * 3 + 2] = z - panel.field_145849_e + zs[corner % 4];
        }
        Tessellator.field_78398_a.func_78381_a();
    }
}
