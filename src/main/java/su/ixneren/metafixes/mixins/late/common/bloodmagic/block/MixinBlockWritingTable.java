/*
 * Replaces BlockWritingTable.func_149727_a in full, so only the logic here runs on activation.
 * When player.func_70093_af() is true it returns false. Otherwise it returns true and, only when
 * world.field_72995_K is false, opens GUI id 0 of AlchemicalWizardry.instance at x, y, z if the
 * tile there is a TEWritingTable.
 */
package su.ixneren.metafixes.mixins.late.common.bloodmagic.block;

import WayofTime.alchemicalWizardry.AlchemicalWizardry;
import WayofTime.alchemicalWizardry.common.block.BlockWritingTable;
import WayofTime.alchemicalWizardry.common.tileEntity.TEWritingTable;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(BlockWritingTable.class)
public abstract class MixinBlockWritingTable extends BlockContainer {

    /**
     * Required by Java because BlockContainer has no no-argument constructor.
     */
    protected MixinBlockWritingTable(Material material) {
        super(material);
    }

    @Overwrite
    public boolean func_149727_a(
            World world,
            int x,
            int y,
            int z,
            EntityPlayer player,
            int side,
            float hitX,
            float hitY,
            float hitZ) {
        if (player.func_70093_af()) {
            return false;
        }
        if (!world.field_72995_K) {
            TileEntity tileEntity = world.func_147438_o(x, y, z);

            // instanceof also rejects a null tile, so a missing or different tile entity opens
            // nothing. The method still returns true in that case.
            if (tileEntity instanceof TEWritingTable) {
                player.openGui(
                        AlchemicalWizardry.instance, 0, world, x, y, z);
            }
        }
        return true;
    }
}
