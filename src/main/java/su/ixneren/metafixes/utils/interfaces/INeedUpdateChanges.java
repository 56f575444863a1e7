/*
 * Declares a single accessor that returns a map from WorldEdit Vector positions to BaseBlock
 * values.
 */
package su.ixneren.metafixes.utils.interfaces;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.blocks.BaseBlock;

import java.util.HashMap;

public interface INeedUpdateChanges {

    HashMap<Vector, BaseBlock> metaMods$getChangedBlocks();

}
