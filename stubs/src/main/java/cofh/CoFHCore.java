// Stand-in for CoFH Core's mod class: a plain stand-in that makes the mod count as installed.
package cofh;

import cpw.mods.fml.common.Mod;

@Mod(modid = "CoFHCore")
public class CoFHCore {
}
