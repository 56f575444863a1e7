// Stand-in for vanilla Items (SRG names): a plain stand-in.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPotion;

public class Items {
    /** book */
    public static final Item field_151122_aG = new Item();
    /** potionitem */
    public static final ItemPotion field_151068_bn = new ItemPotion();
    /** glass_bottle */
    public static final Item field_151069_bo = new Item();
    /** arrow */
    public static final Item field_151032_g = new Item();
    /** enchanted_book */
    public static final Item field_151134_bR = new Item();
}
