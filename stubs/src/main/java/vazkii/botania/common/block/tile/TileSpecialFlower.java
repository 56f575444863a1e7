// Stand-in for Botania's TileSpecialFlower: a plain stand-in; a flower reports its light level, -1 when it has none.
package vazkii.botania.common.block.tile;

import net.minecraft.tileentity.TileEntity;

public class TileSpecialFlower extends TileEntity {
    public int lightValue = -1;

    public int getLightValue() {
        return lightValue;
    }
}
