// Stand-in for Chisel's mod class: a plain stand-in that makes the mod count as installed.
package team.chisel;

import cpw.mods.fml.common.Mod;

@Mod(modid = "chisel")
public class Chisel {
}
