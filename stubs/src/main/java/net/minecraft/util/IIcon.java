// Stand-in for vanilla IIcon (SRG names): a plain stand-in (an icon on a texture sheet).
package net.minecraft.util;

public interface IIcon {
    /** getIconName */
    String func_94215_i();

    /** getMinU, getMaxU, getMinV, getMaxV */
    float func_94209_e();

    float func_94212_f();

    float func_94206_g();

    float func_94210_h();
}
