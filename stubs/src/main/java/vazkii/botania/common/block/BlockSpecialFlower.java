// Stand-in for Botania's BlockSpecialFlower: a plain stand-in; its light is its flower tile's, in the colour of its
// metadata.
package vazkii.botania.common.block;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

import vazkii.botania.common.block.tile.TileSpecialFlower;
import vazkii.botania.common.integration.coloredlights.LightHelper;

public class BlockSpecialFlower extends Block {
    public int getLightValue(IBlockAccess world, int x, int y, int z) {
        return LightHelper.getPackedColor(world.func_72805_g(x, y, z), ((TileSpecialFlower) world.func_147438_o(x, y, z)).getLightValue());
    }
}
