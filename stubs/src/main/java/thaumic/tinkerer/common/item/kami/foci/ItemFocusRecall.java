// Stand-in for Thaumic Tinkerer's ItemFocusRecall: a plain stand-in. Held on a wand for more than 60 ticks, the focus
// takes the player to the first attuned sky pearl in the hotbar, for the wand's vis.
package thaumic.tinkerer.common.item.kami.foci;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;

import thaumcraft.api.aspects.AspectList;
import thaumcraft.common.items.wands.ItemWandCasting;

import thaumic.tinkerer.common.block.tile.kami.TileWarpGate;
import thaumic.tinkerer.common.item.kami.ItemSkyPearl;

public class ItemFocusRecall extends Item {
    public void onUsingFocusTick(ItemStack stack, EntityPlayer player, int count) {
        if (Integer.MAX_VALUE - count <= 60 || !(stack.func_77973_b() instanceof ItemWandCasting wand)) {
            return;
        }
        for (int slot = 0; slot < 9; slot++) {
            ItemStack pearl = player.field_71071_by.func_70301_a(slot);
            if (pearl != null && pearl.func_77973_b() instanceof ItemSkyPearl && ItemSkyPearl.isAttuned(pearl)) {
                if (wand.consumeAllVis(stack, player, getVisCost(stack), true, false)) {
                    TileWarpGate.teleportPlayer(player, new ChunkCoordinates(ItemSkyPearl.getX(pearl), ItemSkyPearl.getY(pearl), ItemSkyPearl.getZ(pearl)));
                }
                break;
            }
        }
        player.func_71041_bz();
    }

    public AspectList getVisCost(ItemStack stack) {
        return new AspectList().add("aer", 50).add("ordo", 50);
    }
}
