// Stand-in for Better Furnaces's mod class: a plain stand-in that makes the mod count as installed.
package at.flabs.betterfurnaces;

import cpw.mods.fml.common.Mod;

@Mod(modid = "FLabsBF")
public class BetterFurnaces {
}
