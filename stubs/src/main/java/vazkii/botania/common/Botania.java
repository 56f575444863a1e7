// Stand-in for Botania's mod class: a plain stand-in that makes the mod count as installed.
package vazkii.botania.common;

import cpw.mods.fml.common.Mod;

@Mod(modid = "Botania")
public class Botania {
}
