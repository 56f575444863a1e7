// Stand-in for vanilla IChatComponent (SRG names): a plain stand-in.
package net.minecraft.util;

public interface IChatComponent {
    /** getFormattedText */
    String func_150254_d();
}
