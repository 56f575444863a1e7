// Stand-in for Thaumcraft's TileThaumcraft: a plain stand-in, the base of Thaumcraft's tile entities.
package thaumcraft.api;

import net.minecraft.tileentity.TileEntity;

public class TileThaumcraft extends TileEntity {
}
