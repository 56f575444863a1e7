// Stand-in for NotEnoughItems's mod class: a plain stand-in that makes the mod count as installed.
package codechicken.nei;

import cpw.mods.fml.common.Mod;

@Mod(modid = "NotEnoughItems")
public class NotEnoughItems {
}
