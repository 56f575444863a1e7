// Stand-in for Botania's ShaderHelper: a plain stand-in. initShaders makes the shader programs; useShader puts one in
// use and releaseShader puts none.
package vazkii.botania.client.core.helper;

import org.lwjgl.opengl.GL20;

public final class ShaderHelper {
    public static int halo;

    public static void initShaders() {
        halo = GL20.glCreateProgram();
    }

    public static void useShader(int shader) {
        GL20.glUseProgram(shader);
    }

    public static void releaseShader() {
        useShader(0);
    }
}
