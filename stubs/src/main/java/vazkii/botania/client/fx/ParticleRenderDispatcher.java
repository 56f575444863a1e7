// Stand-in for Botania's ParticleRenderDispatcher: a plain stand-in; dispatch draws the queued sparkles and wisps
// (nothing is drawn).
package vazkii.botania.client.fx;

public class ParticleRenderDispatcher {
    public static void dispatch() {
    }
}
