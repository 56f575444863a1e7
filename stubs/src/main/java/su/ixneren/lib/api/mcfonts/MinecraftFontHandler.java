// Stand-in for metalib's MinecraftFontHandler (the maker's library, not served): a plain stand-in, the font renderers
// registered by name.
package su.ixneren.lib.api.mcfonts;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.FontRenderer;

public class MinecraftFontHandler {
    private static final MinecraftFontHandler INSTANCE = new MinecraftFontHandler();
    private final Map<String, FontRenderer> fontRenderers = new HashMap<>();

    public static MinecraftFontHandler getInstance() {
        return INSTANCE;
    }

    public void registerFontRenderer(String name, FontRenderer fontRenderer) {
        fontRenderers.put(name, fontRenderer);
    }

    public FontRenderer getFontRenderer(String name) {
        return fontRenderers.get(name);
    }
}
