// Stand-in for vanilla Item (SRG names, with Forge's delegate): a plain stand-in.
package net.minecraft.item;

import cpw.mods.fml.common.registry.RegistryDelegate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
    public final RegistryDelegate<Item> delegate = new RegistryDelegate.Delegate<>();

    /** onUpdate: called each tick for a stack in an entity's inventory. */
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
    }

    /** onItemRightClick: the stack the player holds afterwards. */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }
}
