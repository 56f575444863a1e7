// Stand-in for Better Furnaces' BlockBetterFurnace: a plain stand-in; the block is tinted in its furnace's colour.
package at.flabs.betterfurnaces.core;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

public class BlockBetterFurnace extends BlockContainer {
    private final int color;

    public BlockBetterFurnace(int color) {
        super(Material.field_151576_e);
        this.color = color;
    }

    @Override
    public int func_149720_d(IBlockAccess world, int x, int y, int z) {
        return color;
    }
}
