// Stand-in for Blood Magic's mod class: a plain stand-in that makes the mod count as installed.
package WayofTime.alchemicalWizardry;

import cpw.mods.fml.common.Mod;

@Mod(modid = "AWWayofTime")
public class AlchemicalWizardry {
}
