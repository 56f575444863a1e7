// Stand-in for EnderCore's BlockCoord: a plain stand-in, a block's position.
package com.enderio.core.common.util;

public record BlockCoord(int x, int y, int z) {
}
