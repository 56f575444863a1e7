// Stand-in for EnderIO's GliderUpgrade: a plain stand-in; its Render draws the glider wings (nothing is drawn).
package crazypants.enderio.item.darksteel.upgrade;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderPlayerEvent;

public class GliderUpgrade {
    public static class Render {
        private EntityItem item = new EntityItem(Minecraft.func_71410_x().field_71441_e);

        public void render(RenderPlayerEvent event, ItemStack stack, boolean head) {
        }
    }
}
