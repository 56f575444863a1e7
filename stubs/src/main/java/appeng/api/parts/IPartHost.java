// Stand-in for AE2's IPartHost: a plain stand-in (the tile holding a cable bus).
package appeng.api.parts;

public interface IPartHost {
    /** Sends the block's new state to the clients and redraws it. */
    void markForUpdate();
}
