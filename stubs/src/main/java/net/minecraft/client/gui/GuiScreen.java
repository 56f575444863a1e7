// Stand-in for vanilla GuiScreen (SRG names, with Gui's drawTexturedModalRect and drawCenteredString): a plain
// stand-in. It draws nothing.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class GuiScreen {
    /** mc */
    public Minecraft field_146297_k;
    /** width, height */
    public int field_146294_l;
    public int field_146295_m;
    /** fontRendererObj */
    protected FontRenderer field_146289_q;

    /** setWorldAndResolution */
    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        func_73866_w_();
    }

    /** initGui */
    public void func_73866_w_() {
    }

    /** drawScreen */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    /** updateScreen */
    public void func_73876_c() {
    }

    /** drawTexturedModalRect */
    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
    }

    /** keyTyped: Escape closes the screen. */
    protected void func_73869_a(char character, int key) {
        if (key == 1) {
            field_146297_k.func_147108_a(null);
        }
    }

    /** handleMouseInput: the stand-in has no input events. */
    public void func_146274_d() {
    }

    /** handleKeyboardInput: the stand-in has no input events. */
    public void func_146282_l() {
    }

    /** drawDefaultBackground */
    public void func_146276_q_() {
    }

    /** isShiftKeyDown */
    public static boolean func_146272_n() {
        return Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54);
    }

    /** drawCenteredString */
    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_78261_a(text, x, y, color);
    }
}
