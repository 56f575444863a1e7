// Stand-in for vanilla EffectRenderer (SRG names, Forge's hit-effects overload by its own name): a plain stand-in that
// keeps the particles it is given and draws nothing.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EffectRenderer {
    protected World field_78878_a;
    private final List<EntityFX> particles = new ArrayList<>();

    public EffectRenderer(World world) {
        field_78878_a = world;
    }

    /** addEffect */
    public void func_78873_a(EntityFX effect) {
        particles.add(effect);
    }

    /** addBlockDestroyEffects: 4 x 4 x 4 digging particles. */
    public void func_147215_a(int x, int y, int z, Block block, int meta) {
        for (int i = 0; i < 4 * 4 * 4; i++) {
            func_78873_a(new EntityFX(field_78878_a));
        }
    }

    /** addBlockHitEffects */
    public void func_147216_a(int x, int y, int z, int side) {
        func_78873_a(new EntityFX(field_78878_a));
    }

    public void addBlockHitEffects(int x, int y, int z, MovingObjectPosition target) {
        func_147216_a(x, y, z, target.field_72310_e);
    }

    /** getStatistics */
    public String func_78869_b() {
        return "" + particles.size();
    }
}
