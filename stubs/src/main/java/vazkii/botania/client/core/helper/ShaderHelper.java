// Stand-in for Botania's ShaderHelper: a plain stand-in. initShaders makes the shader programs; useShader puts one in
// use (running its callback, which sets its uniforms) and releaseShader puts none.
package vazkii.botania.client.core.helper;

import org.lwjgl.opengl.GL20;

import vazkii.botania.api.internal.ShaderCallback;

public final class ShaderHelper {
    public static int halo;
    public static int dopplegangerBar;

    public static void initShaders() {
        halo = GL20.glCreateProgram();
        dopplegangerBar = GL20.glCreateProgram();
    }

    public static void useShader(int shader) {
        GL20.glUseProgram(shader);
    }

    public static void useShader(int shader, ShaderCallback callback) {
        useShader(shader);
        if (callback != null) {
            callback.call(shader);
        }
    }

    public static void releaseShader() {
        useShader(0);
    }
}
