// Stand-in for vanilla TextureAtlasSprite (SRG names): a plain stand-in, an icon by its name.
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
}
