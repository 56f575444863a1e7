// Stand-in for vanilla ContainerPlayer: a plain stand-in with the player window's 45 slots (crafting result, crafting
// grid, armour, inventory, hotbar).
package net.minecraft.inventory;

public class ContainerPlayer extends Container {
    public ContainerPlayer() {
        for (int i = 0; i < 45; i++) {
            func_75146_a(new Slot());
        }
    }
}
