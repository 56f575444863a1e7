// Stand-in for BuildCraft's TileBuildCraft: a plain stand-in. getTile looks up the tile next to this one.
package buildcraft.core.lib.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class TileBuildCraft extends TileEntity {
    public TileEntity getTile(ForgeDirection side) {
        return field_145850_b.func_147438_o(field_145851_c + side.offsetX, field_145848_d + side.offsetY, field_145849_e + side.offsetZ);
    }
}
