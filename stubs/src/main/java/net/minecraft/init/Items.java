// Stand-in for vanilla Items (SRG names): a plain stand-in.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    /** book */
    public static final Item field_151122_aG = new Item();
}
