// Stand-in for Gadomancy's mod class: a plain stand-in that makes the mod count as installed.
package makeo.gadomancy.common;

import cpw.mods.fml.common.Mod;

@Mod(modid = "gadomancy")
public class Gadomancy {
}
