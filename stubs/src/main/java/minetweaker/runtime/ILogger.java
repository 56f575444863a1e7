// Stand-in for MineTweaker's ILogger: a plain stand-in, somewhere warnings go.
package minetweaker.runtime;

public interface ILogger {
    void logWarning(String message);
}
