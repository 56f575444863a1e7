// Stand-in for MineTweaker's MineTweakerAPI: a plain stand-in; its warnings go to MineTweaker's logger.
package minetweaker;

import minetweaker.api.logger.MTLogger;

public class MineTweakerAPI {
    public static final MTLogger logger = new MTLogger();

    public static void logWarning(String message) {
        logger.logWarning(message);
    }
}
