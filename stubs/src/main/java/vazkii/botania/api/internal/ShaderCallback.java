// Stand-in for Botania's ShaderCallback: a plain stand-in; sets a shader's uniforms when it is used.
package vazkii.botania.api.internal;

public interface ShaderCallback {
    void call(int shader);
}
