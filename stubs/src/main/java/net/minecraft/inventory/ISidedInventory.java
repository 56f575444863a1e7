// Stand-in for vanilla ISidedInventory (SRG names): a plain stand-in.
package net.minecraft.inventory;

public interface ISidedInventory extends IInventory {
    /** getAccessibleSlotsFromSide */
    int[] func_94128_d(int side);
}
