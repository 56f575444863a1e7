/*
 * Mixes into the compressor GUI so that its draw callback and its no-argument per-tick callback
 * return at once while the shadowed compressor tile entity is null, and run the GuiContainer
 * behaviour otherwise.
 */
package su.ixneren.metafixes.mixins.late.client.avaritia;

import fox.spiteful.avaritia.gui.GUICompressor;
import fox.spiteful.avaritia.tile.TileEntityCompressor;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(GUICompressor.class)
public abstract class MixinGUICompressor extends GuiContainer {

    @Shadow(remap = false)
    private TileEntityCompressor compressor;

    protected MixinGUICompressor(final Container container) {
        super(container);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // With no tile entity nothing is drawn for the frame.
        if (this.compressor == null) return;

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_73876_c() {
        if (this.compressor == null) return;

        super.func_73876_c();
    }
}
