// Stand-in for Tinkers' Construct's mod class: a plain stand-in that makes the mod count as installed.
package tconstruct;

import cpw.mods.fml.common.Mod;

@Mod(modid = "TConstruct")
public class TConstruct {
}
