// Stand-in for Thaumcraft's REHNotifyHandler: a plain stand-in drawing the waiting notifications on the HUD.
package thaumcraft.client.lib;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

public class REHNotifyHandler {
    public void handleNotifications(Minecraft mc, long time, RenderGameOverlayEvent event) {
        int y = 0;
        for (String notification : PlayerNotifications.getListAndUpdate(time)) {
            mc.field_71466_p.func_78261_a(notification, 0, y += 10, 0xFFFFFF);
        }
    }
}
