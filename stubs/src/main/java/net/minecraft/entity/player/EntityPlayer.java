// Stand-in for vanilla EntityPlayer (SRG names, plus Forge's getDisplayName and openGui): a plain stand-in.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.EntityLivingBase;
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

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        field_146106_i = profile;
    }

    public GameProfile func_146103_bH() {
        return field_146106_i;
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
}
