// Stand-in for Nuclear Control's TileEntityInfoPanelRenderer: a plain stand-in; it draws a panel's text (nothing is
// drawn).
package shedar.mods.ic2.nuclearcontrol.renderers;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class TileEntityInfoPanelRenderer extends TileEntitySpecialRenderer {
    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
    }
}
