// Stand-in for vanilla World (SRG names): a plain stand-in keeping its entities and players, its blocks, block
// metadata, tile entities and chunks by position and its info. A spawned entity is posted to Forge's bus as joining it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class World implements IBlockAccess {
    public final boolean field_72995_K;
    /** playerEntities */
    public final List<EntityPlayer> field_73010_i = new CopyOnWriteArrayList<>();
    private final WorldInfo field_72986_A = new WorldInfo();
    private final Map<List<Integer>, Block> blocks = new ConcurrentHashMap<>();
    private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<>();
    private final Map<List<Integer>, Chunk> chunks = new HashMap<>();
    private final Map<List<Integer>, Integer> metadata = new HashMap<>();
    /** provider */
    public final WorldProvider field_73011_w = new WorldProvider();
    /** loadedEntityList */
    public final List<Entity> field_72996_f = new ArrayList<>();

    protected World(boolean remote) {
        field_72995_K = remote;
    }

    /** getTileEntity */
    @Override
    public TileEntity func_147438_o(int x, int y, int z) {
        return tileEntities.get(List.of(x, y, z));
    }

    /** setTileEntity */
    public void func_147455_a(int x, int y, int z, TileEntity tile) {
        tile.field_145850_b = this;
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        tileEntities.put(List.of(x, y, z), tile);
    }

    /** getWorldInfo */
    public WorldInfo func_72912_H() {
        return field_72986_A;
    }

    /** spawnEntityInWorld */
    public boolean func_72838_d(Entity entity) {
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this));
        if (entity instanceof EntityPlayer player) {
            field_73010_i.add(player);
        }
        return field_72996_f.add(entity);
    }

    /** getPlayerEntityByName */
    public EntityPlayer func_72924_a(String name) {
        return field_73010_i.stream().filter(player -> player.func_70005_c_().equals(name)).findFirst().orElse(null);
    }

    /** setBlock */
    public boolean func_147449_b(int x, int y, int z, Block block) {
        blocks.put(List.of(x, y, z), block);
        return true;
    }

    /** setBlock with metadata: the block's own tile entity replaces the one that stood there. */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        func_147449_b(x, y, z, block);
        metadata.put(List.of(x, y, z), meta);
        tileEntities.remove(List.of(x, y, z));
        TileEntity tile = block.createTileEntity(this, meta);
        if (tile != null) {
            func_147455_a(x, y, z, tile);
        }
        return true;
    }

    /** getBlock: null where nothing was set. */
    public Block func_147439_a(int x, int y, int z) {
        return blocks.get(List.of(x, y, z));
    }

    /** setBlockToAir */
    public boolean func_147468_f(int x, int y, int z) {
        return blocks.remove(List.of(x, y, z)) != null;
    }

    /** getChunkFromChunkCoords: loads the chunk on first use. */
    public Chunk func_72964_e(int x, int z) {
        return chunks.computeIfAbsent(List.of(x, z), key -> new Chunk(this, x, z));
    }

    /** getBlockMetadata */
    @Override
    public int func_72805_g(int x, int y, int z) {
        return metadata.getOrDefault(List.of(x, y, z), 0);
    }

    /** setBlockMetadataWithNotify */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        metadata.put(List.of(x, y, z), meta);
        return true;
    }

    /** markBlockForUpdate: no client to send the block to in the stand-in. */
    public void func_147471_g(int x, int y, int z) {
    }

    /** playSoundAtEntity: the stand-in plays no sound. */
    public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
    }
}
