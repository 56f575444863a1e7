// Stand-in for Botania's FXSparkle: a plain stand-in; sparkles queue themselves to be drawn by ParticleRenderDispatcher.
package vazkii.botania.client.fx;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

public class FXSparkle extends EntityFX {
    public static final Queue<FXSparkle> queuedRenders = new ArrayDeque<>();
    public static final Queue<FXSparkle> queuedCorruptRenders = new ArrayDeque<>();

    public FXSparkle(World world) {
        super(world);
    }
}
