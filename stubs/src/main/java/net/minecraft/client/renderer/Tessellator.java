// Stand-in for vanilla Tessellator (SRG names): a plain stand-in of the renderer; nothing is drawn.
package net.minecraft.client.renderer;

public class Tessellator {
    /** instance */
    public static final Tessellator field_78398_a = new Tessellator();
}
