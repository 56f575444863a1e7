// Stand-in for Forestry's mod class: a plain stand-in that makes the mod count as installed.
package forestry;

import cpw.mods.fml.common.Mod;

@Mod(modid = "Forestry")
public class Forestry {
}
