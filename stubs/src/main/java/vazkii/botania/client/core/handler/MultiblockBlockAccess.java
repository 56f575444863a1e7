// Stand-in for Botania's MultiblockBlockAccess: a plain stand-in, the world as a previewed multiblock would change it.
package vazkii.botania.client.core.handler;

import net.minecraft.world.IBlockAccess;

import vazkii.botania.api.lexicon.multiblock.Multiblock;

public class MultiblockBlockAccess {
    public IBlockAccess originalBlockAccess;
    public Multiblock multiblock;

    public void update(IBlockAccess original, Multiblock multiblock, int anchorX, int anchorY, int anchorZ) {
        this.originalBlockAccess = original;
        this.multiblock = multiblock;
    }
}
