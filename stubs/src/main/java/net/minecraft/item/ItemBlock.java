// Stand-in for vanilla ItemBlock (SRG names): a plain stand-in, the item of a block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    /** blockInstance */
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        field_150939_a = block;
    }
}
