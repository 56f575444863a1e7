// Stand-in for vanilla Material (SRG names): a plain stand-in.
package net.minecraft.block.material;

public class Material {
    /** rock */
    public static final Material field_151576_e = new Material();
}
