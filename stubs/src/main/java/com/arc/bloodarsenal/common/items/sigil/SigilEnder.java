// Stand-in for Blood Arsenal's SigilEnder: a plain stand-in; each use costs its user 1 health.
package com.arc.bloodarsenal.common.items.sigil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class SigilEnder extends Item {
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        player.func_70606_j(player.func_110143_aJ() - 1F);
        return stack;
    }
}
