// Stand-in for Thaumcraft's ParticleEngine: a plain stand-in keeping Thaumcraft's effects in four layers, each by
// the dimension of the effect's world.
package thaumcraft.client.fx;

import gnu.trove.map.hash.TIntObjectHashMap;

import java.util.ArrayList;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

public class ParticleEngine {
    public static final ParticleEngine instance = new ParticleEngine();
    @SuppressWarnings("unchecked")
    private final TIntObjectHashMap<ArrayList<EntityFX>>[] particles = new TIntObjectHashMap[4];

    public ParticleEngine() {
        for (int layer = 0; layer < particles.length; layer++) {
            particles[layer] = new TIntObjectHashMap<>();
        }
    }

    public void addEffect(World world, EntityFX effect) {
        TIntObjectHashMap<ArrayList<EntityFX>> layer = particles[effect.func_70537_b()];
        int dimension = world.field_73011_w.field_76574_g;
        if (!layer.containsKey(dimension)) {
            layer.put(dimension, new ArrayList<>());
        }
        layer.get(dimension).add(effect);
    }
}
