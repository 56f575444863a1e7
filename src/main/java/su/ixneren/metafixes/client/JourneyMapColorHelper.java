/*
 * Declares a single no-argument hook, metafixes$releaseBlocksTexture, with no result.
 */
package su.ixneren.metafixes.client;

public interface JourneyMapColorHelper {
    void metafixes$releaseBlocksTexture();
}
