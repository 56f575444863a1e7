// Stand-in for paulscode's SoundSystem: a plain stand-in that plays nothing. It keeps each source and whether it is
// playing; a removed source can't be played again.
package paulscode.sound;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SoundSystem {
    private final Map<String, Boolean> sources = new ConcurrentHashMap<>();

    public void newSource(String sourcename) {
        sources.put(sourcename, false);
    }

    public void play(String sourcename) {
        sources.replace(sourcename, true);
    }

    public boolean playing(String sourcename) {
        return sources.getOrDefault(sourcename, false);
    }

    public void stop(String sourcename) {
        sources.replace(sourcename, false);
    }

    public void removeSource(String sourcename) {
        sources.remove(sourcename);
    }
}
