// Stand-in for Et Futurum's BlockPotionCauldron (SRG names): a plain stand-in, a cauldron holding a potion in its
// tile entity; the metadata counts the doses beyond the first. A glass bottle takes a dose out; the last dose leaves
// an empty vanilla cauldron.
package ganymedes01.etfuturum.blocks;

import ganymedes01.etfuturum.tileentities.TileEntityCauldronPotion;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockPotionCauldron extends Block {
    @Override
    public TileEntity createTileEntity(World world, int meta) {
        return new TileEntityCauldronPotion();
    }

    /** onBlockActivated */
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        ItemStack held = player.func_70694_bm();
        if (held == null || held.func_77973_b() != Items.field_151069_bo) {
            return false;
        }
        ItemStack potion = ((TileEntityCauldronPotion) world.func_147438_o(x, y, z)).potion.func_77946_l();
        if (--held.field_77994_a == 0) {
            player.func_70062_b(0, potion);
        } else {
            player.field_71071_by.func_70441_a(potion);
        }
        int doses = world.func_72805_g(x, y, z);
        if (doses > 0) {
            world.func_72921_c(x, y, z, doses - 1, 2);
        } else {
            world.func_147465_d(x, y, z, Blocks.field_150383_bp, 0, 3);
        }
        return true;
    }
}
