// Stand-in for Witchery's Shapeshift: a plain stand-in. A werewolf's bite, from a werewolf player or a Wolfman,
// infects its victim, which is marked in the victim's entity data.
package com.emoniph.witchery.common;

import com.emoniph.witchery.entity.EntityWolfman;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class Shapeshift {
    public static final Shapeshift INSTANCE = new Shapeshift();
    public static final String WOLF_INFECTION = "WITCWolfInfection";

    public void processWolfInfection(EntityLivingBase victim, EntityPlayer attackingPlayer, ExtendedPlayer playerEx, float health) {
        victim.getEntityData().func_74757_a(WOLF_INFECTION, true);
    }

    public void processWolfInfection(EntityLivingBase victim, EntityWolfman attackingEntity, float health) {
        victim.getEntityData().func_74757_a(WOLF_INFECTION, true);
    }
}
