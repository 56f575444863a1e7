// Stand-in for vanilla IInventory: a plain stand-in.
package net.minecraft.inventory;

public interface IInventory {
}
