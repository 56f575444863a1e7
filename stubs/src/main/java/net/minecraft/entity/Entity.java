// Stand-in for vanilla Entity (SRG names, plus Forge's getEntityData): a plain stand-in.
package net.minecraft.entity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    /** dimension */
    public int field_71093_bK;
    /** ticksExisted */
    public int field_70173_aa;
    /** posX, posY, posZ */
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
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

    /** getEntityWorld */
    public World func_130014_f_() {
        return field_70170_p;
    }

    /** entityDropItem: the stack lies in the world at the entity's feet, raised by the offset. */
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }
}
