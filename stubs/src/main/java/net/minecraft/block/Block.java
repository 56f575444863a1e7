// Stand-in for vanilla Block (SRG names): a plain stand-in. Every block made is registered; its id is its place in the
// registry.
package net.minecraft.block;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    /** blockRegistry */
    private static final List<Block> field_149771_c = new CopyOnWriteArrayList<>();
    /** textureName */
    protected String field_149768_d;
    /** blockIcon */
    protected IIcon field_149761_L;
    /** unlocalizedName */
    private String field_149770_b;

    public Block() {
        field_149771_c.add(this);
    }

    /** setBlockName */
    public Block func_149663_c(String name) {
        field_149770_b = name;
        return this;
    }

    /** getUnlocalizedName */
    public String func_149739_a() {
        return "tile." + field_149770_b;
    }

    /** Forge's createTileEntity: none for a plain block. */
    public TileEntity createTileEntity(World world, int meta) {
        return null;
    }

    /** getIdFromBlock: -1 for no block. */
    public static int func_149682_b(Block block) {
        return field_149771_c.indexOf(block);
    }

    /** getBlockById: null for an unknown id. */
    public static Block func_149729_e(int id) {
        return id >= 0 && id < field_149771_c.size() ? field_149771_c.get(id) : null;
    }

    /** setBlockTextureName */
    public Block func_149658_d(String textureName) {
        field_149768_d = textureName;
        return this;
    }

    /** registerBlockIcons */
    public void func_149651_a(IIconRegister register) {
        register.func_94245_a(field_149768_d);
    }

    /** getIcon(world, x, y, z, side): the block's one icon, whatever the side. */
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        return field_149761_L;
    }

    /** setBlockBoundsBasedOnState: the stand-in's blocks are full cubes. */
    public void func_149719_a(IBlockAccess world, int x, int y, int z) {
    }

    /** colorMultiplier: white, no tint. */
    public int func_149720_d(IBlockAccess world, int x, int y, int z) {
        return 16777215;
    }
}
