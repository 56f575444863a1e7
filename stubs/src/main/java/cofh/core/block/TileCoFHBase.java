// Stand-in for CoFH Core's TileCoFHBase: a plain stand-in (type only).
package cofh.core.block;

import net.minecraft.tileentity.TileEntity;

public abstract class TileCoFHBase extends TileEntity {
}
