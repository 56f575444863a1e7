// Stand-in for Thaumic Tinkerer's mod class: a plain stand-in that makes the mod count as installed.
package thaumic.tinkerer.common;

import cpw.mods.fml.common.Mod;

@Mod(modid = "ThaumicTinkerer")
public class ThaumicTinkerer {
}
