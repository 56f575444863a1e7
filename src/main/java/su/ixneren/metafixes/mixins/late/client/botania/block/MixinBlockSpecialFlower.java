package su.ixneren.metafixes.mixins.late.client.botania.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import vazkii.botania.common.block.BlockSpecialFlower;
import vazkii.botania.common.block.tile.TileSpecialFlower;
import vazkii.botania.common.integration.coloredlights.LightHelper;

/**
 * Priority 500 is below the Mixin default of 1000, so this overwrite is applied before other
 * mixins on this class that use the default priority.
 */
@Mixin(value = BlockSpecialFlower.class, remap = false, priority = 500)
public class MixinBlockSpecialFlower {

    /**
     * Query the tile entity and metadata at the given position when computing the packed light color.
     *
     * @reason Query the tile entity and metadata at the given position.
     */
    @Overwrite
    public int getLightValue(IBlockAccess world, int x, int y, int z) {
        int currentLight = 0;
        TileEntity entity = world.func_147438_o(x, y, z); // Use the passed coordinates

        // With no tile entity or a tile of any other type, the light stays 0 and only the metadata
        // goes into the packed color.
        if (entity instanceof TileSpecialFlower) {
            TileSpecialFlower specialFlower = (TileSpecialFlower) entity;
            currentLight = specialFlower.getLightValue();

            // A flower value of -1 is mapped to 0, so getPackedColor never receives a negative
            // light level.
            if (currentLight == -1)
                currentLight = 0;
        }

        return LightHelper.getPackedColor(
            world.func_72805_g(x, y, z),
            currentLight
        );
    }
}
