// Stand-in for Blood Magic's ContainerWritingTable: a plain stand-in (the chemistry set's container).
package WayofTime.alchemicalWizardry.common.tileEntity.container;

import WayofTime.alchemicalWizardry.common.tileEntity.TEWritingTable;

import net.minecraft.inventory.Container;

public class ContainerWritingTable extends Container {
    public final TEWritingTable table;

    public ContainerWritingTable(TEWritingTable table) {
        this.table = table;
    }
}
