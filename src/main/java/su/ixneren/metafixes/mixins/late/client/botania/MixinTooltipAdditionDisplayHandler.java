/*
 * Adjusts the layout of Botania's tooltip additions. Each drawManaBar call in render is wrapped:
 * when BotaniaTooltipBounds.consume accepts the stack, the bar's x offset and width come from
 * BotaniaTooltipBounds instead of render's own values. Every getStringWidth call in render is
 * redirected to measure the translated line with a font renderer looked up by name. The result is
 * then capped by the open screen's width.
 */
package su.ixneren.metafixes.mixins.late.client.botania;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import su.ixneren.lib.api.mcfonts.MinecraftFontHandler;
import su.ixneren.lib.utils.RegexUtils;
import su.ixneren.metafixes.client.BotaniaTooltipBounds;

import vazkii.botania.api.mana.IManaTooltipDisplay;
import vazkii.botania.client.core.handler.TooltipAdditionDisplayHandler;

@Mixin(value = TooltipAdditionDisplayHandler.class, remap = false)
public class MixinTooltipAdditionDisplayHandler {

    @WrapOperation(
            method = "render",
            at = @At(
                    value = "INVOKE",
                    target = "Lvazkii/botania/client/core/handler/TooltipAdditionDisplayHandler;"
                            + "drawManaBar(Lnet/minecraft/item/ItemStack;"
                            + "Lvazkii/botania/api/mana/IManaTooltipDisplay;IIIIII)V"))
    private static void fitMLB_772(
            ItemStack stack,
            IManaTooltipDisplay display,
            int mouseX,
            int mouseY,
            int offx,
            int offy,
            int width,
            int height,
            Operation<Void> original) {
        // When consume returns false, render's original offset and width pass through unchanged.
        if (BotaniaTooltipBounds.consume(stack)) {
            // The new offset depends only on the mouse x; offy and height are never altered.
            offx = BotaniaTooltipBounds.getManaBarOffsetX(mouseX);
            width = BotaniaTooltipBounds.getManaBarWidth();
        }
        original.call(stack, display, mouseX, mouseY, offx, offy, width, height);
    }

    /**
     * Only the font width call is vanilla, so only this target is remapped.
     */
    @Redirect(
            method = "render",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/gui/FontRenderer;getStringWidth(Ljava/lang/String;)I",
                    remap = true))
    private static int fixMLB_772(FontRenderer font, String line) {
        // The FontRenderer passed in by render is ignored; measuring uses the renderer registered
        // under this name.
        FontRenderer rusFont = MinecraftFontHandler.getInstance().getFontRenderer("minecraft_rus");
        int width = rusFont.func_78256_a(RegexUtils.translate(line));
        Minecraft mc = Minecraft.func_71410_x();
        // Assumes a GUI screen is open while the tooltip renders; with none open this dereference
        // fails.
        int screenW = mc.field_71462_r.field_146294_l;
        // The cap is half the screen width minus 20, at least 1 and at most 240. For a 400-pixel
        // screen, 400/2 - 20 = 180, so a 300-pixel line reports 180. For a 30-pixel screen, 15 -
        // 20 = -5 rises to 1. A 1000-pixel screen gives 480, which is capped to 240.
        return Math.min(width, Math.min(240, Math.max(1, screenW / 2 - 20)));
    }
}
