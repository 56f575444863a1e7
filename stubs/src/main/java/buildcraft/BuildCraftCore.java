// Stand-in for BuildCraft's mod class: a plain stand-in that makes the mod count as installed.
package buildcraft;

import cpw.mods.fml.common.Mod;

@Mod(modid = "BuildCraft|Core")
public class BuildCraftCore {
}
