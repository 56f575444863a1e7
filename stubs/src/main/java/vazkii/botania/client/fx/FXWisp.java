// Stand-in for Botania's FXWisp: a plain stand-in; wisps queue themselves to be drawn by ParticleRenderDispatcher.
package vazkii.botania.client.fx;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

public class FXWisp extends EntityFX {
    public static final Queue<FXWisp> queuedRenders = new ArrayDeque<>();
    public static final Queue<FXWisp> queuedDepthIgnoringRenders = new ArrayDeque<>();

    public FXWisp(World world) {
        super(world);
    }
}
