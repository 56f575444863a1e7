// Stand-in for vanilla EntityPlayer (SRG names, plus Forge's getDisplayName and openGui): a plain stand-in.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

import org.apache.logging.log4j.LogManager;

public abstract class EntityPlayer extends EntityLivingBase {
    private final GameProfile field_146106_i;
    /** inventoryContainer */
    public Container field_71069_bz = new ContainerPlayer();
    /** openContainer */
    public Container field_71070_bA;
    /** inventory */
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    /** itemInUse */
    public ItemStack field_71074_e;
    /** capabilities */
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        field_146106_i = profile;
    }

    public String func_70005_c_() {
        return field_146106_i.getName();
    }

    /** Forge's display name: the player's name. */
    public String getDisplayName() {
        return func_70005_c_();
    }

    /** displayGUIChest: opens a chest container over the inventory. */
    public void func_71007_a(IInventory inventory) {
        field_71070_bA = new ContainerChest(inventory);
    }

    /** addChatMessage: the stand-in's chat is the log. */
    public void func_145747_a(IChatComponent message) {
        LogManager.getLogger().info("[CHAT] {}", message);
    }

    /** closeScreen */
    public void func_71053_j() {
        field_71070_bA = field_71069_bz;
    }

    /** Forge's openGui: on the server, the container that the mod's GUI handler gives becomes the open one. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        if (this instanceof EntityPlayerMP player) {
            Container container = NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, player, modGuiId, world, x, y, z);
            if (container != null) {
                field_71070_bA = container;
            }
        }
    }

    /** stopUsingItem */
    public void func_71041_bz() {
        field_71074_e = null;
    }

    /** getHeldItem */
    public ItemStack func_70694_bm() {
        return field_71071_by.func_70448_g();
    }

    /** setCurrentItemOrArmor: slot 0 is the held item; the stand-in's players wear no armour. */
    public void func_70062_b(int slot, ItemStack stack) {
        if (slot == 0) {
            field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
        }
    }

    /** dropPlayerItemWithRandomChoice: at the player's feet. */
    public EntityItem func_71019_a(ItemStack stack, boolean randomly) {
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }
}
