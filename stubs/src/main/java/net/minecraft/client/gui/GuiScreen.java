// Stand-in for vanilla GuiScreen (SRG names, with Gui's drawTexturedModalRect): a plain stand-in. It draws nothing.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    /** mc */
    public Minecraft field_146297_k;
    /** width, height */
    public int field_146294_l;
    public int field_146295_m;

    /** drawScreen */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    /** updateScreen */
    public void func_73876_c() {
    }

    /** drawTexturedModalRect */
    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
    }
}
