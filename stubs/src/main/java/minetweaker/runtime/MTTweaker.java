// Stand-in for MineTweaker's MTTweaker: a plain stand-in. load runs the scripts; the stand-in has no script engine,
// so it warns that each script was not run.
package minetweaker.runtime;

import java.util.List;

import minetweaker.MineTweakerAPI;

public class MTTweaker {
    private final List<String> scripts;

    public MTTweaker(List<String> scripts) {
        this.scripts = scripts;
    }

    public void load() {
        for (String script : scripts) {
            MineTweakerAPI.logWarning("Script " + script + " was not run: no script engine");
        }
    }
}
