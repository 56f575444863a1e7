// Stand-in for vanilla MathHelper (SRG names): a plain stand-in.
package net.minecraft.util;

public class MathHelper {
    /** clamp_int */
    public static int func_76125_a(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
