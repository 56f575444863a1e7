// Stand-in for vanilla StatCollector (SRG names): a plain stand-in translating keys with the translations FML's
// LanguageRegistry holds.
package net.minecraft.util;

import cpw.mods.fml.common.registry.LanguageRegistry;

public class StatCollector {
    /** translateToLocal: the key itself when no translation is known. */
    public static String func_74838_a(String key) {
        return LanguageRegistry.instance().getStringLocalization(key, key);
    }
}
