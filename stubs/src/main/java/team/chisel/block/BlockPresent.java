// Stand-in for Chisel's BlockPresent: a plain stand-in. Right-clicking a present opens its inventory.
package team.chisel.block;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import team.chisel.block.tileentity.TileEntityPresent;

public class BlockPresent extends Block {
    /** onBlockActivated */
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        if (world.func_147438_o(x, y, z) instanceof TileEntityPresent present) {
            player.func_71007_a(present);
        }
        return true;
    }
}
