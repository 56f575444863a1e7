// Stand-in for Thermal Expansion's ContainerTEBase: a plain stand-in, a machine's window with a slot for each place
// of an augmentable machine's augment array. The augment slots read and write that array and are built with no
// inventory.
package cofh.thermalexpansion.gui.container;

import cofh.api.tileentity.IAugmentable;
import cofh.core.block.TileCoFHBase;
import cofh.core.gui.slot.SlotAugment;

import net.minecraft.inventory.Container;

public class ContainerTEBase extends Container {
    public final TileCoFHBase baseTile;

    public ContainerTEBase(TileCoFHBase tile) {
        baseTile = tile;
        if (tile instanceof IAugmentable) {
            addAugmentSlots();
        }
    }

    protected void addAugmentSlots() {
        IAugmentable augmentable = (IAugmentable) baseTile;
        for (int i = 0; i < augmentable.getAugmentSlots().length; i++) {
            func_75146_a(new SlotAugment(augmentable, null, i, 182, 24 + i * 18));
        }
    }
}
