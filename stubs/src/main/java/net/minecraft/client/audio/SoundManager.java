// Stand-in for vanilla SoundManager (SRG names): a plain stand-in. Each sound plays from a new source of the sound
// system; stopping all sounds stops their sources.
package net.minecraft.client.audio;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import paulscode.sound.SoundSystem;

public class SoundManager {
    private final SoundSystemStarterThread field_148620_e = new SoundSystemStarterThread();
    private final Map<String, ISound> field_148629_h = new ConcurrentHashMap<>();

    /** playSound */
    public void func_148611_c(ISound sound) {
        String sourceName = UUID.randomUUID().toString();
        field_148620_e.newSource(sourceName);
        field_148620_e.play(sourceName);
        field_148629_h.put(sourceName, sound);
    }

    /** stopAllSounds */
    public void func_148614_c() {
        for (String sourceName : field_148629_h.keySet()) {
            field_148620_e.stop(sourceName);
        }
        field_148629_h.clear();
    }

    class SoundSystemStarterThread extends SoundSystem {
    }
}
