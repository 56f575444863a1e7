// Stand-in for metalib's MinecraftFontHandler (the maker's library, not served): a plain stand-in that holds the
// library's own minecraft_rus font from the start (a stand-in font with glyphs 5 wide, the game font's are 6).
package su.ixneren.lib.api.mcfonts;

import java.util.Map;

import net.minecraft.client.gui.FontRenderer;

public class MinecraftFontHandler {
    private static final MinecraftFontHandler INSTANCE = new MinecraftFontHandler();
    private final Map<String, FontRenderer> fontRenderers = Map.of("minecraft_rus", new FontRenderer(5));

    public static MinecraftFontHandler getInstance() {
        return INSTANCE;
    }

    public FontRenderer getFontRenderer(String name) {
        return fontRenderers.get(name);
    }
}
