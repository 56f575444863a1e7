// Stand-in for Inventory Tweaks's mod class: a plain stand-in that makes the mod count as installed.
package invtweaks.forge;

import cpw.mods.fml.common.Mod;

@Mod(modid = "inventorytweaks")
public class InvTweaksMod {
}
