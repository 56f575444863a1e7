/*
 * Replaces the furnace block's client-only func_149720_d so that the furnace's own version of it
 * never runs.
 */
package su.ixneren.metafixes.mixins.late.client.bf.blocks;

import at.flabs.betterfurnaces.core.BlockBetterFurnace;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(BlockBetterFurnace.class)
public abstract class MixinBlockBetterFurnace extends BlockContainer {

    /**
     * This constructor exists only because BlockContainer has no no-argument constructor; the
     * mixin class itself is never instantiated.
     */
    protected MixinBlockBetterFurnace(Material materialIn) {
        super(materialIn);
    }

    // Falls back to the default colour multiplier of the parent block
    @Overwrite
    @SideOnly(Side.CLIENT)
    public int func_149720_d(IBlockAccess world, int x, int y, int z) {
        return super.func_149720_d(world, x, y, z);
    }
}
