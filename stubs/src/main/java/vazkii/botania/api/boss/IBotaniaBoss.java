// Stand-in for Botania's IBotaniaBoss: a plain stand-in, a boss with Botania's boss bar.
package vazkii.botania.api.boss;

import vazkii.botania.api.internal.ShaderCallback;

public interface IBotaniaBoss {
    /** Sets the bar shader's uniforms for this boss. */
    ShaderCallback getBossBarShaderCallback();
}
