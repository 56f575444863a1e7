// Stand-in for vanilla TextureMap (SRG names): a plain stand-in. Loading the atlas gathers its icons again: on the
// block atlas (type 0), every registered block registers its icon. Nothing is stitched.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements ITextureObject, IIconRegister {
    /** locationBlocksTexture */
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
    /** locationItemsTexture */
    public static final ResourceLocation field_110576_c = new ResourceLocation("textures/atlas/items.png");
    /** mapRegisteredSprites */
    private final Map<String, TextureAtlasSprite> field_110574_e = new HashMap<>();
    /** textureType */
    private final int field_94255_a;

    public TextureMap(int textureType) {
        field_94255_a = textureType;
    }

    @Override
    public void func_110551_a() {
        func_110573_f();
    }

    /** registerIcons */
    private void func_110573_f() {
        field_110574_e.clear();
        if (field_94255_a == 0) {
            for (int id = 0; Block.func_149729_e(id) != null; id++) {
                Block.func_149729_e(id).func_149651_a(this);
            }
        }
    }

    @Override
    public IIcon func_94245_a(String name) {
        return field_110574_e.computeIfAbsent(name, TextureAtlasSprite::new);
    }
}
