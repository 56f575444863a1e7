// Stand-in for vanilla Entity (SRG names, plus Forge's getEntityData): a plain stand-in.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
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
}
