// Stand-in for Botania's BossBarHandler: a plain stand-in. drawBar draws the current boss's bar (nothing is drawn)
// under the bar shader, through one shared BarCallback that holds the boss's own callback.
package vazkii.botania.client.core.handler;

import vazkii.botania.api.boss.IBotaniaBoss;
import vazkii.botania.api.internal.ShaderCallback;
import vazkii.botania.client.core.helper.ShaderHelper;

public class BossBarHandler {
    public static IBotaniaBoss currentBoss;
    public static final BarCallback barCallback = new BarCallback();

    public static void drawBar() {
        if (currentBoss != null) {
            barCallback.callback = currentBoss.getBossBarShaderCallback();
            ShaderHelper.useShader(ShaderHelper.dopplegangerBar, barCallback);
        }
    }

    public static class BarCallback implements ShaderCallback {
        public ShaderCallback callback;

        @Override
        public void call(int shader) {
            callback.call(shader);
        }
    }
}
