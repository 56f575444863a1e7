/*
 * Declares one accessor through which an implementing type exposes its OriginalBlockStorage.
 */
package su.ixneren.metafixes.utils.interfaces.thaumcraft;

import su.ixneren.metafixes.utils.helpers.OriginalBlockStorage;

public interface OriginalBlockRestorer {
    OriginalBlockStorage metafixes$getOriginalBlockStorage();
}
