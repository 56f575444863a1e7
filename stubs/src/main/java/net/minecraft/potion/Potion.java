// Stand-in for vanilla Potion (SRG names): a plain stand-in. A potion registers itself under its id.
package net.minecraft.potion;

public class Potion {
    /** potionTypes */
    public static final Potion[] field_76425_a = new Potion[32];
    /** id */
    public final int field_76415_H;

    protected Potion(int id, boolean isBadEffect, int liquidColor) {
        field_76415_H = id;
        field_76425_a[id] = this;
    }
}
