// Stand-in for Inventory Tweaks's InvTweaks: a plain stand-in of its error logging. An error is logged with the
// exception's message and where it was thrown.
package invtweaks;

import java.util.logging.Level;

import org.apache.logging.log4j.LogManager;

public class InvTweaks {
    public void logInGameError(String message, Exception e) {
        LogManager.getLogger("InvTweaks").error(buildlogString(Level.SEVERE, message, e));
    }

    private String buildlogString(Level level, String message, Exception e) {
        StackTraceElement line = e.getStackTrace()[0];
        return buildlogString(level, message) + ": " + e.getMessage() + " (l" + line.getLineNumber() + " in " + line.getFileName().replace("InvTweaks", "") + ")";
    }

    private String buildlogString(Level level, String message) {
        return "[" + level + "] " + message;
    }
}
