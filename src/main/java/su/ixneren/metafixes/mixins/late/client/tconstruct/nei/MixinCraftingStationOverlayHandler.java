/*
 * Before the default NEI transfer, recomputes the overlay offsets for the crafting station from
 * the position of container slot 1. Other containers keep whatever offsets the handler already
 * holds.
 */
package su.ixneren.metafixes.mixins.late.client.tconstruct.nei;

import codechicken.nei.recipe.DefaultOverlayHandler;
import codechicken.nei.recipe.IRecipeHandler;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;

import tconstruct.plugins.nei.CraftingStationOverlayHandler;
import tconstruct.tools.inventory.CraftingStationContainer;

@Mixin(value = CraftingStationOverlayHandler.class, remap = false)
public class MixinCraftingStationOverlayHandler extends DefaultOverlayHandler {

    @Override
    public int transferRecipe(GuiContainer gui, IRecipeHandler handler, int recipeIndex, int multiplier) {
        if (gui.field_147002_h instanceof CraftingStationContainer) {
            final Slot firstCraftingSlot = gui.field_147002_h.func_75139_a(1);

            // Offsets are measured back from slot 1's position; for a slot at x 30, y 17 this
            // gives offsetx 5 and offsety 11.
            this.offsetx = firstCraftingSlot.field_75223_e - 25;
            this.offsety = firstCraftingSlot.field_75221_f - 6;
        }

        return super.transferRecipe(gui, handler, recipeIndex, multiplier);
    }
}
