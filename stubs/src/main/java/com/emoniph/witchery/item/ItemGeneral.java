// Stand-in for Witchery's ItemGeneral (SRG names for the item's methods): a plain stand-in, the item of Witchery's
// many sub-items, told apart by damage value. Using one takes it at once (the stand-in has no using time) and uses it
// up; the Brew of Sleeping and the Sleeping Apple also send the player to the spirit world.
package com.emoniph.witchery.item;

import com.emoniph.witchery.dimension.WorldProviderDreamWorld;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGeneral extends Item {
    public final SubItem itemBrewOfSleeping = new SubItem(1);
    public final SubItem itemSleepingApple = new SubItem(2);

    public ItemGeneral() {
        field_77787_bX = true;
    }

    /** onItemRightClick */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return func_77654_b(stack, world, player);
    }

    /** onEaten */
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        stack.field_77994_a--;
        if (itemBrewOfSleeping.isMatch(stack) || itemSleepingApple.isMatch(stack)) {
            WorldProviderDreamWorld.sendPlayerToSpiritWorld(player, 0.0);
        }
        return stack;
    }

    public class SubItem {
        private final int damageValue;

        SubItem(int damageValue) {
            this.damageValue = damageValue;
        }

        public boolean isMatch(ItemStack stack) {
            return stack != null && stack.func_77973_b() == ItemGeneral.this && stack.func_77960_j() == damageValue;
        }
    }
}
