// Stand-in for Draconic Evolution's ParticleHandler: a plain stand-in. It keeps the client world it found when it
// was loaded and spawns its particles there.
package com.brandon3055.draconicevolution.client.handler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

public class ParticleHandler {
    private static World theWorld;

    static {
        // The stand-in host makes the client after the mods load, so there may be none yet.
        Minecraft minecraft = Minecraft.func_71410_x();
        theWorld = minecraft == null ? null : minecraft.field_71441_e;
    }

    /** A particle of the named kind at that place; the stand-in's particle keeps only its world. */
    public static EntityFX spawnParticle(String name, double x, double y, double z) {
        return new EntityFX(theWorld);
    }

    /** A particle the caller made, put into the handler's world. */
    public static EntityFX spawnCustomParticle(EntityFX particle) {
        particle.field_70170_p = theWorld;
        return particle;
    }
}
