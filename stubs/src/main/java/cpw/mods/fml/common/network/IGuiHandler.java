// Stand-in for FML's IGuiHandler: a plain stand-in (a mod's GUIs by id).
package cpw.mods.fml.common.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public interface IGuiHandler {
    /** The server's side of the GUI (its container), or null for none. */
    Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z);
}
