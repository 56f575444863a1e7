// Stand-in for vanilla World (SRG names): a plain stand-in.
package net.minecraft.world;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public abstract class World implements IBlockAccess {
    public final boolean field_72995_K;
    private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<>();

    protected World(boolean remote) {
        field_72995_K = remote;
    }

    @Override
    public TileEntity func_147438_o(int x, int y, int z) {
        return tileEntities.get(List.of(x, y, z));
    }

    /** setTileEntity */
    public void func_147455_a(int x, int y, int z, TileEntity tile) {
        tile.field_145850_b = this;
        tileEntities.put(List.of(x, y, z), tile);
    }
}
