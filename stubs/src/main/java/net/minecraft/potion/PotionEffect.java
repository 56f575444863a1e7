// Stand-in for vanilla PotionEffect (SRG names): a plain stand-in keeping the amplifier.
package net.minecraft.potion;

public class PotionEffect {
    /** amplifier */
    private final int field_76461_c;

    public PotionEffect(int id, int duration, int amplifier) {
        field_76461_c = amplifier;
    }

    /** getAmplifier */
    public int func_76458_c() {
        return field_76461_c;
    }
}
