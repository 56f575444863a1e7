// Stand-in for vanilla WorldProvider (SRG names): a plain stand-in holding the dimension id.
package net.minecraft.world;

public class WorldProvider {
    /** dimensionId */
    public int field_76574_g;
}
