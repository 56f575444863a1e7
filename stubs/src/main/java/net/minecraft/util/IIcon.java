// Stand-in for vanilla IIcon (SRG names): a plain stand-in.
package net.minecraft.util;

public interface IIcon {
    /** getIconName */
    String func_94215_i();
}
