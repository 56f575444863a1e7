// Stand-in for Baubles's mod class: a plain stand-in that makes the mod count as installed.
package baubles.common;

import cpw.mods.fml.common.Mod;

@Mod(modid = "Baubles")
public class Baubles {
}
