// Stand-in for Thaumic Tinkerer's GuiWarpGateDestinations: a plain stand-in. A map of the gate's attuned pearls, world
// X across and world Z down, opened on the gate: number keys centre it on a pearl, hovering a pearl shows where it
// leads, clicking it sends the player there.
package thaumic.tinkerer.client.gui.kami;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;

import org.lwjgl.input.Mouse;

import thaumic.tinkerer.client.core.helper.ClientHelper;
import thaumic.tinkerer.common.ThaumicTinkerer;
import thaumic.tinkerer.common.block.tile.kami.TileWarpGate;
import thaumic.tinkerer.common.item.kami.ItemSkyPearl;
import thaumic.tinkerer.common.network.packet.kami.PacketWarpGateTeleport;

public class GuiWarpGateDestinations extends GuiScreen {
    /** The world position at the screen's top left corner. */
    int x;
    int y;
    TileWarpGate warpGate;
    List<String> tooltip = new ArrayList<>();
    int ticks;
    RenderItem render = new RenderItem();

    public GuiWarpGateDestinations(TileWarpGate warpGate) {
        this.warpGate = warpGate;
    }

    @Override
    public void func_73866_w_() {
        x = warpGate.field_145851_c - field_146294_l / 2;
        y = warpGate.field_145849_e - field_146295_m / 2;
    }

    @Override
    public void func_73876_c() {
        ticks++;
    }

    @Override
    protected void func_73869_a(char character, int key) {
        super.func_73869_a(character, key);
        ItemStack stack = key >= 2 && key < 12 ? warpGate.func_70301_a(key - 2) : null;
        if (stack != null && ItemSkyPearl.isAttuned(stack)) {
            x = ItemSkyPearl.getX(stack) - field_146294_l / 2;
            y = ItemSkyPearl.getZ(stack) - field_146295_m / 2;
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        tooltip.clear();
        for (int slot = 0; slot < warpGate.func_70302_i_(); slot++) {
            ItemStack stack = warpGate.func_70301_a(slot);
            if (stack != null && ItemSkyPearl.isAttuned(stack)) {
                drawPearlAt(slot, stack, ItemSkyPearl.getX(stack) - x, ItemSkyPearl.getZ(stack) - y, mouseX, mouseY);
            }
        }
        if (!tooltip.isEmpty()) {
            ClientHelper.renderTooltip(mouseX, mouseY, tooltip);
        }
    }

    public void drawPearlAt(int index, ItemStack stack, int xp, int yp, int mx, int my) {
        if (mx >= xp - 4 && mx <= xp + 4 && my >= yp - 4 && my < yp + 4) {
            tooltip.add("X: " + (xp + x));
            tooltip.add("Z: " + (yp + y));
            if (Mouse.isButtonDown(0)) {
                ThaumicTinkerer.netHandler.sendToServer(new PacketWarpGateTeleport(warpGate, index));
            }
        }
    }
}
