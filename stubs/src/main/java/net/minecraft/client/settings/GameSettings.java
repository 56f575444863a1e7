// Stand-in for vanilla GameSettings as OptiFine patches it (SRG names, OptiFine's ofFullscreenMode): a plain
// stand-in. Changing an option saves the options to options.txt in the game's folder.
package net.minecraft.client.settings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;

import net.minecraft.client.Minecraft;

public class GameSettings {
    /** particleSetting: 0 All, 1 Decreased, 2 Minimal */
    public int field_74362_aa;
    public String ofFullscreenMode = "Default";
    private final File field_74354_ai;

    public GameSettings(Minecraft minecraft, File dataDir) {
        field_74354_ai = new File(dataDir, "options.txt");
    }

    /** setOptionValue */
    public void func_74306_a(Options option, int value) {
        if (option == Options.PARTICLES) {
            field_74362_aa = (field_74362_aa + value) % 3;
        }
        func_74303_b();
    }

    /** saveOptions */
    public void func_74303_b() {
        try (PrintWriter writer = new PrintWriter(field_74354_ai)) {
            writer.println("particles:" + field_74362_aa);
            writer.println("ofFullscreenMode:" + ofFullscreenMode);
        } catch (FileNotFoundException e) {
            throw new IllegalStateException("Failed to save options", e);
        }
    }

    public enum Options {
        PARTICLES, FULLSCREEN_MODE
    }
}
