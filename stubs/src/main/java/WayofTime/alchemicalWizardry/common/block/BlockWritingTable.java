// Stand-in for Blood Magic's BlockWritingTable: a plain stand-in (the chemistry set); a click opens its GUI.
package WayofTime.alchemicalWizardry.common.block;

import WayofTime.alchemicalWizardry.AlchemicalWizardry;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class BlockWritingTable extends BlockContainer {
    public BlockWritingTable() {
        super(Material.field_151576_e);
    }

    /** onBlockActivated */
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY,
            float hitZ) {
        player.openGui(AlchemicalWizardry.instance, 0, world, x, y, z);
        return true;
    }
}
