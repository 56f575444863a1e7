// Stand-in for vanilla TextureAtlasSprite (SRG names): a plain stand-in, an icon by its name. Nothing is stitched, so
// its corners on the sheet stay at 0.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureAtlasSprite implements IIcon {
    private final String field_110984_i;

    public TextureAtlasSprite(String name) {
        field_110984_i = name;
    }

    @Override
    public String func_94215_i() {
        return field_110984_i;
    }

    @Override
    public float func_94209_e() {
        return 0F;
    }

    @Override
    public float func_94212_f() {
        return 0F;
    }

    @Override
    public float func_94206_g() {
        return 0F;
    }

    @Override
    public float func_94210_h() {
        return 0F;
    }
}
