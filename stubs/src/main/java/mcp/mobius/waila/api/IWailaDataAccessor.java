// Stand-in for Waila's IWailaDataAccessor: a plain stand-in (what the looked-at block is).
package mcp.mobius.waila.api;

public interface IWailaDataAccessor {
}
