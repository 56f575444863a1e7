// Stand-in for FML's LanguageRegistry: a plain stand-in keeping the translations mods add.
package cpw.mods.fml.common.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LanguageRegistry {
    private static final LanguageRegistry INSTANCE = new LanguageRegistry();
    private final Map<String, String> translations = new ConcurrentHashMap<>();

    public static LanguageRegistry instance() {
        return INSTANCE;
    }

    public void addStringLocalization(String key, String value) {
        translations.put(key, value);
    }

    /**
     * Second argument: a fallback here, a language code in FML.
     */
    public String getStringLocalization(String key, String fallback) {
        return translations.getOrDefault(key, fallback);
    }
}
