// Stand-in for vanilla BlockContainer: a plain stand-in (a block with a tile entity).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockContainer extends Block {
    protected BlockContainer(Material material) {
    }
}
