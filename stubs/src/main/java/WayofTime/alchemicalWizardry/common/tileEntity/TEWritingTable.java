// Stand-in for Blood Magic's TEWritingTable: a plain stand-in (the chemistry set's tile entity).
package WayofTime.alchemicalWizardry.common.tileEntity;

import net.minecraft.tileentity.TileEntity;

public class TEWritingTable extends TileEntity {
}
