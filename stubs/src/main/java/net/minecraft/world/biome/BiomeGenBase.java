// Stand-in for vanilla BiomeGenBase (SRG names): a plain stand-in. A biome registers itself under its id.
package net.minecraft.world.biome;

public abstract class BiomeGenBase {
    /** biomeList */
    private static final BiomeGenBase[] field_76773_a = new BiomeGenBase[256];
    /** biomeID */
    public final int field_76756_M;

    public BiomeGenBase(int id) {
        this(id, true);
    }

    public BiomeGenBase(int id, boolean register) {
        field_76756_M = id;
        if (register) {
            field_76773_a[id] = this;
        }
    }

    /** getBiomeGenArray */
    public static BiomeGenBase[] func_150565_n() {
        return field_76773_a;
    }
}
