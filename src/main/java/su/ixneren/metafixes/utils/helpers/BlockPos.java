package su.ixneren.metafixes.utils.helpers;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * A block position; equal coordinates make equal keys.
 */
@Getter
@EqualsAndHashCode
public class BlockPos {
    public int x, y, z;
}
