// Stand-in for vanilla Tessellator (SRG names): a plain stand-in of the renderer. It collects a batch's vertices
// (translated, with their texture coordinates), which it keeps until the next batch starts; draw() ends the batch and
// hands their number back. Nothing is drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
    /** instance */
    public static Tessellator field_78398_a = new Tessellator();
    /** The batch's vertices: x, y, z, u, v of each. */
    public final List<double[]> vertices = new ArrayList<>();
    /** isDrawing */
    public boolean field_78415_z;
    /** xOffset, yOffset, zOffset */
    public double field_78408_v;
    public double field_78407_w;
    public double field_78417_x;

    /** startDrawingQuads */
    public void func_78382_b() {
        if (field_78415_z) {
            throw new IllegalStateException("Already tesselating!");
        }
        field_78415_z = true;
        vertices.clear();
    }

    /** setBrightness */
    public void func_78380_c(int brightness) {
    }

    /** addVertexWithUV */
    public void func_78374_a(double x, double y, double z, double u, double v) {
        vertices.add(new double[] {x + field_78408_v, y + field_78407_w, z + field_78417_x, u, v});
    }

    /** draw */
    public int func_78381_a() {
        if (!field_78415_z) {
            throw new IllegalStateException("Not tesselating!");
        }
        field_78415_z = false;
        return vertices.size();
    }

    /** setNormal: nothing is lit. */
    public void func_78375_b(float x, float y, float z) {
    }

    /** setTranslation */
    public void func_78373_b(double x, double y, double z) {
        field_78408_v = x;
        field_78407_w = y;
        field_78417_x = z;
    }
}
