// Stand-in for vanilla GuiScreen (SRG names): a plain stand-in.
package net.minecraft.client.gui;

public class GuiScreen {
    /** width, height */
    public int field_146294_l;
    public int field_146295_m;

    /** drawScreen */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }
}
