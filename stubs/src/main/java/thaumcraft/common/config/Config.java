// Stand-in for Thaumcraft's Config: a plain stand-in. initialize() reads Thaumcraft's settings from its file, adding
// those it lacks, and writes the file; save() writes it again.
package thaumcraft.common.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class Config {
    public static Configuration config;
    public static boolean colorBlind;

    public static void initialize(File file) {
        config = new Configuration(file);
        config.load();
        colorBlind = config.getBoolean("colour_blind_mode", "general", false, "Shows aspects' names in their tags.");
        config.save();
    }

    public static void save() {
        config.save();
    }
}
