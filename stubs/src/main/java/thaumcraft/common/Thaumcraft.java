// Stand-in for Thaumcraft's mod class: a plain stand-in that makes the mod count as installed.
package thaumcraft.common;

import cpw.mods.fml.common.Mod;

@Mod(modid = "Thaumcraft")
public class Thaumcraft {
}
