// Stand-in for Thaumic Tinkerer's ItemSkyPearl: a plain stand-in. Used on a warp gate, a pearl not yet attuned is
// attuned to it: it keeps the gate's coordinates, which its tooltip shows.
package thaumic.tinkerer.common.item.kami;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import thaumic.tinkerer.common.block.kami.BlockWarpGate;
import thaumic.tinkerer.common.registry.ItemKamiBase;

public class ItemSkyPearl extends ItemKamiBase {
    public static final String TAG_X = "x";
    public static final String TAG_Y = "y";
    public static final String TAG_Z = "z";
    /** Not written by the pearl itself. */
    public static final String TAG_DIM = "dim";

    public ItemSkyPearl() {
        func_77625_d(1);
    }

    /** onItemUse */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY,
                                float hitZ) {
        if (world.func_147439_a(x, y, z) instanceof BlockWarpGate && !isAttuned(stack)) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74768_a(TAG_X, x);
            tag.func_74768_a(TAG_Y, y);
            tag.func_74768_a(TAG_Z, z);
            stack.func_77982_d(tag);
        }
        return true;
    }

    /** addInformation */
    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> infos, boolean advanced) {
        if (isAttuned(stack)) {
            infos.add("X: " + getX(stack));
            infos.add("Y: " + getY(stack));
            infos.add("Z: " + getZ(stack));
        }
    }

    public static boolean isAttuned(ItemStack stack) {
        return stack.func_77942_o() && stack.func_77978_p().func_74764_b(TAG_X);
    }

    public static int getX(ItemStack stack) {
        return stack.func_77978_p().func_74762_e(TAG_X);
    }

    public static int getY(ItemStack stack) {
        return stack.func_77978_p().func_74762_e(TAG_Y);
    }

    public static int getZ(ItemStack stack) {
        return stack.func_77978_p().func_74762_e(TAG_Z);
    }
}
