/*
 * Replaces the better furnace block's client-side colour multiplier so it returns whatever the
 * BlockContainer superclass chain computes for the given position.
 */
package su.ixneren.metafixes.mixins.late.client.betterfurnaces;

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
     * Required only because the mixin extends BlockContainer; mixin classes are never
     * instantiated, so this never runs.
     */
    protected MixinBlockBetterFurnace(Material mat) {
        super(mat);
    }

    // Replaces the furnace's colour multiplier with the default block behaviour
    @Override
    @SideOnly(Side.CLIENT)
    @Overwrite
    public int func_149720_d(IBlockAccess world, int x, int y, int z) {
        // In a mixin, super resolves to the target's superclass, so no furnace-specific colour
        // logic runs here.
        return super.func_149720_d(world, x, y, z);
    }
}
