// Stand-in for EnderIO's mod class: a plain stand-in that makes the mod count as installed.
package crazypants.enderio;

import cpw.mods.fml.common.Mod;

@Mod(modid = "EnderIO")
public class EnderIO {
}
