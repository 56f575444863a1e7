// Stand-in for MineTweaker's MTLogger: a plain stand-in that hands each warning to its loggers. It also keeps the
// warnings, and a logger added later first gets those logged so far.
package minetweaker.api.logger;

import java.util.ArrayList;
import java.util.List;

import minetweaker.runtime.ILogger;

public class MTLogger {
    private final List<ILogger> loggers = new ArrayList<>();
    private final List<String> warnings = new ArrayList<>();

    public void addLogger(ILogger logger) {
        warnings.forEach(logger::logWarning);
        loggers.add(logger);
    }

    public void logWarning(String message) {
        warnings.add(message);
        for (ILogger logger : loggers) {
            logger.logWarning(message);
        }
    }
}
