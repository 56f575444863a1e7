// Stand-in for vanilla ContainerChest (SRG names): a plain stand-in over one chest inventory.
package net.minecraft.inventory;

public class ContainerChest extends Container {
    /** lowerChestInventory */
    private final IInventory field_75155_e;

    public ContainerChest(IInventory chest) {
        field_75155_e = chest;
    }

    /** getLowerChestInventory */
    public IInventory func_85151_d() {
        return field_75155_e;
    }
}
