// Stand-in for Avaritia's GUICompressor: a plain stand-in; its background shows the compressor's progress (nothing is
// drawn).
package fox.spiteful.avaritia.gui;

import fox.spiteful.avaritia.tile.TileEntityCompressor;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;

public class GUICompressor extends GuiContainer {
    private TileEntityCompressor compressor;

    public GUICompressor(Container container, TileEntityCompressor compressor) {
        super(container);
        this.compressor = compressor;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        func_73729_b(62, 35, 176, 0, compressor.progress, 16);
    }
}
