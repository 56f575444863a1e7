/*
 * Declares a single accessor that returns a collection of appeng Grid networks.
 */
package su.ixneren.metafixes.utils;

import appeng.me.Grid;

import java.util.Collection;

public interface IMixinedHandlerRep {

    Collection<Grid> metaMods$getNetworks();

}
