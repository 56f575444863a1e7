// Stand-in for vanilla Tessellator (SRG names): a plain stand-in of the renderer; it counts the vertices of a shape
// and draw() hands their number back. Nothing is drawn.
package net.minecraft.client.renderer;

public class Tessellator {
    /** instance */
    public static Tessellator field_78398_a = new Tessellator();
    private int field_78406_i;

    /** startDrawingQuads */
    public void func_78382_b() {
        field_78406_i = 0;
    }

    /** setBrightness */
    public void func_78380_c(int brightness) {
    }

    /** addVertexWithUV */
    public void func_78374_a(double x, double y, double z, double u, double v) {
        field_78406_i++;
    }

    /** draw */
    public int func_78381_a() {
        int vertices = field_78406_i;
        field_78406_i = 0;
        return vertices;
    }
}
