// Stand-in for Waila's IWailaConfigHandler: a plain stand-in (the tooltip settings).
package mcp.mobius.waila.api;

public interface IWailaConfigHandler {
}
