// Stand-in for vanilla Block (SRG names): a plain stand-in. Every block made is registered; its id is its place in the
// registry.
package net.minecraft.block;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.renderer.texture.IIconRegister;

public class Block {
    /** blockRegistry */
    private static final List<Block> field_149771_c = new CopyOnWriteArrayList<>();
    /** textureName */
    protected String field_149768_d;

    public Block() {
        field_149771_c.add(this);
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
}
