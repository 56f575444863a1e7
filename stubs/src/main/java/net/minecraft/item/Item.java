// Stand-in for vanilla Item (SRG names, with Forge's delegate): a plain stand-in. Each item gets the next id as it is
// made, as the item registry would hand them out.
package net.minecraft.item;

import cpw.mods.fml.common.registry.RegistryDelegate;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item {
    public final RegistryDelegate<Item> delegate = new RegistryDelegate.Delegate<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final int id = NEXT_ID.incrementAndGet();
    /** maxStackSize */
    protected int field_77777_bU = 64;
    /** itemIcon */
    protected IIcon field_77791_bV;
    /** hasSubtypes */
    protected boolean field_77787_bX;
    /** maxDamage */
    private int field_77699_b;

    /** isDamageable: the item wears out with use. */
    public boolean func_77645_m() {
        return field_77699_b > 0 && !field_77787_bX;
    }

    /** onUpdate: called each tick for a stack in an entity's inventory. */
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
    }

    /** onItemRightClick: the stack the player holds afterwards. */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    /** getIdFromItem */
    public static int func_150891_b(Item item) {
        return item == null ? 0 : item.id;
    }

    /** setMaxStackSize */
    public Item func_77625_d(int size) {
        field_77777_bU = size;
        return this;
    }

    /** getItemStackLimit */
    public int func_77639_j() {
        return field_77777_bU;
    }

    /** getIconFromDamage */
    public IIcon func_77617_a(int meta) {
        return field_77791_bV;
    }
}
