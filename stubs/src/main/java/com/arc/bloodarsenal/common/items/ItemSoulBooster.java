// Stand-in for Blood Arsenal's ItemSoulBooster: a plain stand-in; each tick it heals the player who carries it by 1.
package com.arc.bloodarsenal.common.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemSoulBooster extends Item {
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
        if (entity instanceof EntityPlayer player) {
            player.func_70606_j(player.func_110143_aJ() + 1F);
        }
    }
}
