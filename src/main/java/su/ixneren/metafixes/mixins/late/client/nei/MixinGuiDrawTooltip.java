/*
 * Intercepts the drawTooltipBox call inside drawMultilineTip, records the box's left edge and
 * width in BotaniaTooltipBounds, then draws the box with the unchanged arguments.
 */
package su.ixneren.metafixes.mixins.late.client.nei;

import codechicken.lib.gui.GuiDraw;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import su.ixneren.metafixes.client.BotaniaTooltipBounds;

@Mixin(value = GuiDraw.class, remap = false)
public class MixinGuiDrawTooltip {

    @Redirect(
        method = "drawMultilineTip(Lnet/minecraft/client/gui/FontRenderer;IILjava/util/List;IIII)V",
        at = @At(
            value = "INVOKE",
            target = "Lcodechicken/lib/gui/GuiDraw;drawTooltipBox(IIIIIIII)V"
        )
    )
    private static void captureMLB_772(int left, int top, int width, int height, int backgroundStart, int backgroundEnd, int borderStart, int borderEnd) {
        BotaniaTooltipBounds.capture(left, width);
        // The redirect replaces the original call, so this direct call is what still draws the
        // box; without it the tooltip would lose its background.
        GuiDraw.drawTooltipBox(left, top, width, height, backgroundStart, backgroundEnd, borderStart, borderEnd);
    }
}
