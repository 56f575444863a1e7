// Stand-in for Thaumic Tinkerer's TileWarpGate: a plain stand-in, the warp gate holding the sky pearls of its
// destinations.
package thaumic.tinkerer.common.block.tile.kami;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;

public class TileWarpGate extends TileEntity implements IInventory {
    private final ItemStack[] inventorySlots = new ItemStack[10];

    /** Puts the player on top of the block at the coordinates; nothing in the stand-in world stops it. */
    public static boolean teleportPlayer(EntityPlayer player, ChunkCoordinates coords) {
        player.func_70634_a(coords.field_71574_a + 0.5, coords.field_71572_b + 1, coords.field_71573_c + 0.5);
        return true;
    }

    @Override
    public int func_70302_i_() {
        return inventorySlots.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return inventorySlots[slot];
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        inventorySlots[slot] = stack;
    }
}
