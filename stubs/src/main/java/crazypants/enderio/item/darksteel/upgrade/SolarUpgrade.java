// Stand-in for EnderIO's SolarUpgrade: a plain stand-in; its Render draws the solar panel (nothing is drawn).
package crazypants.enderio.item.darksteel.upgrade;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderPlayerEvent;

public class SolarUpgrade {
    public static class Render {
        private EntityItem item = new EntityItem(Minecraft.func_71410_x().field_71441_e);

        public void render(RenderPlayerEvent event, ItemStack stack, boolean head) {
        }
    }
}
