// Stand-in for Avaritia's mod class: a plain stand-in that makes the mod count as installed.
package fox.spiteful.avaritia;

import cpw.mods.fml.common.Mod;

@Mod(modid = "Avaritia")
public class Avaritia {
}
