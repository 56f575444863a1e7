/*
 * Replaces the warp gate destinations screen's key handler, draw method and pearl drawing, so that
 * only attuned pearls whose stored dimension matches the gate's world are shown or centred on. The
 * shadowed x and y hold a world-space view offset that turns gate and pearl X/Z coordinates into
 * screen positions. Each frame the draw method clears the tooltip, collects matching pearls and
 * draws pulsing lines from the gate to them. It then calls drawPearlAt for the gate and for each
 * pearl; drawPearlAt fills the shared tooltip list and may send the teleport packet.
 */
package su.ixneren.metafixes.mixins.late.client.ttinkerer.gui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import su.ixneren.metafixes.utils.helpers.TTinkererSkyPearl;
import su.ixneren.metafixes.utils.interfaces.ttinkerer.IMetaWorldProvider;

import thaumcraft.codechicken.lib.vec.Vector3;

import thaumic.tinkerer.client.core.helper.ClientHelper;
import thaumic.tinkerer.client.gui.kami.GuiWarpGateDestinations;
import thaumic.tinkerer.common.ThaumicTinkerer;
import thaumic.tinkerer.common.block.tile.kami.TileWarpGate;
import thaumic.tinkerer.common.item.kami.ItemSkyPearl;
import thaumic.tinkerer.common.network.packet.kami.PacketWarpGateTeleport;

@Mixin(GuiWarpGateDestinations.class)
public abstract class MixinGuiWarpGateDestinations extends GuiScreen {

    /**
     * This is the horizontal view offset in world X units: screen X equals world X minus x.
     */
    @Shadow(remap = false)
    int x;

    /**
     * This is the vertical view offset, measured against world Z: screen Y equals world Z minus y.
     */
    @Shadow(remap = false)
    int y;

    @Shadow(remap = false)
    TileWarpGate warpGate;

    /**
     * This list is rebuilt every frame: the draw method clears it first, and drawPearlAt adds to
     * it.
     */
    @Shadow(remap = false)
    List<String> tooltip;

    @Shadow(remap = false)
    int ticks;

    @Shadow(remap = false)
    RenderItem render;

    @Overwrite
    protected void func_73869_a(char typedChar, int keyCode) {
        super.func_73869_a(typedChar, keyCode);

        // Space recenters the view on the gate
        if(keyCode == Keyboard.KEY_SPACE) {
            // For example, a gate at 100 with field_146294_l 400 gives x = -100. The draw method
            // then places the gate at 100 - (-100) = 200, the horizontal centre.
            this.x = warpGate.field_145851_c - this.field_146294_l / 2;
            this.y = warpGate.field_145849_e - this.field_146295_m / 2;
            return;
        }

        // Number keys center the view on the pearl in the matching slot
        if(keyCode >= Keyboard.KEY_1 && keyCode <= Keyboard.KEY_0) {
            // KEY_1 through KEY_0 are consecutive LWJGL codes, so key 1 maps to slot 0 and key 0
            // maps to slot 9.
            int slot = keyCode - Keyboard.KEY_1;

            ItemStack stack = warpGate.func_70301_a(slot);
            if(stack != null && ItemSkyPearl.isAttuned(stack)) {
                // Objects.equals accepts null on either side and counts two nulls as a match; a
                // pearl from another dimension leaves the view where it is.
                if (!Objects.equals(((IMetaWorldProvider) TTinkererSkyPearl.itemSkyPearl).metaMods$getDim(stack), warpGate.func_145831_w().func_72912_H().func_76065_j()))
                    return;

                int x = ItemSkyPearl.getX(stack);
                int z = ItemSkyPearl.getZ(stack);
                this.x = x - this.field_146294_l / 2;
                this.y = z - this.field_146295_m / 2;
            }
        }
    }

    @Overwrite
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.tooltip.clear();
        int gateX = this.warpGate.field_145851_c - this.x;
        int gateY = this.warpGate.field_145849_e - this.y;
        this.field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110576_c);
        // Each entry is {screenX, screenY, stack, slot index}. The slot index is kept so that the
        // list row and the teleport packet use the pearl's real slot.
        List<Object[]> coords = new ArrayList<>();

        for(int i = 0; i < this.warpGate.func_70302_i_(); ++i) {
            ItemStack stack = this.warpGate.func_70301_a(i);
            if(stack != null && ItemSkyPearl.isAttuned(stack)) {
                String dim = ((IMetaWorldProvider) TTinkererSkyPearl.itemSkyPearl).metaMods$getDim(stack);
                if (!Objects.equals(this.warpGate.func_145831_w().func_72912_H().func_76065_j(), dim))
                    continue;


                int x = ItemSkyPearl.getX(stack);
                int y = ItemSkyPearl.getY(stack);
                int z = ItemSkyPearl.getZ(stack);
                // Pearls whose stored Y is -1 are left off the map.
                if(y != -1) {
                    coords.add(new Object[]{x - this.x, z - this.y, stack, i});
                }
            }
        }

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // The alpha pulses with ticks: (sin + 1) / 4 spans 0 to 0.5, and adding 0.25 gives a range
        // of 0.25 to 0.75.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, (float)((Math.sin(this.ticks / 10.0D) + 1.0D) / 4.0D + 0.25D));
        GL11.glLineWidth(2.0F);
        // Texturing is turned off so the lines draw as flat colour, and it is turned back on
        // before text and icons are drawn.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        Iterator<Object[]> iterator = coords.iterator();

        while(iterator.hasNext()) {
            Object[] pearl = iterator.next();
            int x = (Integer) pearl[0];
            int y = (Integer) pearl[1];
            GL11.glBegin(GL11.GL_LINES);
            GL11.glVertex2i(gateX, gateY);
            GL11.glVertex2i(x, y);
            GL11.glEnd();
        }

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        this.field_146289_q.func_78261_a(EnumChatFormatting.UNDERLINE + StatCollector.func_74838_a("ttmisc.destinations"), 3, 40, 16777215);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // The gate is drawn with index 0 and no stack, so it gets the entrance-point name and an
        // X/Z tooltip, but no list row and no teleport.
        this.drawPearlAt(0, null, gateX, gateY, mouseX, mouseY);
        iterator = coords.iterator();

        while(iterator.hasNext()) {
            Object[] pearl = iterator.next();
            this.drawPearlAt((Integer) pearl[3], (ItemStack) pearl[2], (Integer) pearl[0], (Integer) pearl[1], mouseX, mouseY);
        }

        if(!this.tooltip.isEmpty()) {
            ClientHelper.renderTooltip(mouseX, mouseY, this.tooltip);
        }

        this.func_73732_a(this.field_146289_q, StatCollector.func_74838_a("ttmisc.numberKeys"), this.field_146294_l / 2, 5, 16777215);
        this.func_73732_a(this.field_146289_q, StatCollector.func_74838_a("ttmisc.spaceToReset"), this.field_146294_l / 2, 16, 16777215);
    }

    @Overwrite(remap = false)
    public void drawPearlAt(int index, ItemStack stack, int screenX, int screenY, int mouseX, int mouseY) {
        // Adding the view offset back recovers the world coordinates shown in the gate's X/Z
        // tooltip.
        int worldX = screenX + this.x;
        int worldZ = screenY + this.y;
        this.field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110576_c);
        GL11.glPushMatrix();
        GL11.glTranslatef(screenX, screenY, 0.0F);
        // At half scale, the 16x16 icon drawn from -8 becomes an 8x8 square spanning -4 to +4
        // around the point, which matches the hit box below.
        GL11.glScalef(0.5F, 0.5F, 1.0F);
        this.render.func_94149_a(-8, -8, ThaumicTinkerer.registry.getFirstItemFromClass(ItemSkyPearl.class).func_77617_a(0), 16, 16);
        GL11.glPopMatrix();
        // The index is shown one-based: slot 2 appears as 3.
        String destNum = " " + EnumChatFormatting.ITALIC + String.format(StatCollector.func_74838_a("ttmisc.destinationInd"), index + 1);
        String destName;
        if(stack != null && stack.func_82837_s()) {
            destName = stack.func_82833_r();
        } else {
            destName = StatCollector.func_74838_a(stack == null?"ttmisc.entrancePoint":"ttmisc.destination");
        }

        if(stack != null) {
            // List rows start at y 54 and step by 11, so slot 3 lands at 87.
            this.field_146289_q.func_78276_b(index+1 + ": " + destName, 5, 54 + index * 11, 16777215);
        }

        // Hit box runs from screenX-4 to screenX+4 inclusive, and from screenY-4 up to but not including screenY+4.
        if(mouseX >= screenX - 4 && mouseX <= screenX + 4 && mouseY >= screenY - 4 && mouseY < screenY + 4) {
            this.tooltip.add(EnumChatFormatting.AQUA + destName + destNum);
            if(stack != null) {
                ((IMetaWorldProvider) TTinkererSkyPearl.itemSkyPearl).metaMods$addInfo(stack, this.warpGate.func_145831_w().func_72912_H().func_76065_j(), Vector3.fromTileEntity(this.warpGate), this.tooltip, true);
                this.tooltip.add(StatCollector.func_74838_a("ttmisc.clickToTeleport"));
            } else {
                this.tooltip.add("X: " + worldX);
                this.tooltip.add("Z: " + worldZ);
            }

            // A teleport needs the left button held, func_146272_n to return true, and a real
            // pearl. The packet carries the slot index, and the screen is then closed with
            // func_147108_a(null).
            if(Mouse.isButtonDown(0) && this.func_146272_n() && stack != null) {
                ThaumicTinkerer.netHandler.sendToServer(new PacketWarpGateTeleport(this.warpGate, index));
                this.field_146297_k.func_147108_a(null);
            }
        }

    }

}
