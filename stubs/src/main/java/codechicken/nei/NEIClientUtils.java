// Stand-in for NEI's NEIClientUtils: a plain stand-in.
package codechicken.nei;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;

public class NEIClientUtils {
    /** The open screen when it is a container GUI, else null. */
    public static GuiContainer getGuiContainer() {
        return Minecraft.func_71410_x().field_71462_r instanceof GuiContainer gui ? gui : null;
    }
}
