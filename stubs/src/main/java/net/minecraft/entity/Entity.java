// Stand-in for vanilla Entity (SRG names, plus Forge's getEntityData): a plain stand-in.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    /** ticksExisted */
    public int field_70173_aa;
    /** height */
    public float field_70131_O = 1.8F;
    /** isDead */
    public boolean field_70128_L;
    private boolean sneaking;
    private NBTTagCompound customEntityData;

    public Entity(World world) {
        field_70170_p = world;
    }

    public NBTTagCompound getEntityData() {
        if (customEntityData == null) {
            customEntityData = new NBTTagCompound();
        }
        return customEntityData;
    }

    /** setDead */
    public void func_70106_y() {
        field_70128_L = true;
    }

    /** getCommandSenderName */
    public String func_70005_c_() {
        return getClass().getSimpleName();
    }

    /** getFormattedCommandSenderName */
    public IChatComponent func_145748_c_() {
        return new ChatComponentText(func_70005_c_());
    }

    /** isSneaking */
    public boolean func_70093_af() {
        return sneaking;
    }

    /** setSneaking */
    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }
}
