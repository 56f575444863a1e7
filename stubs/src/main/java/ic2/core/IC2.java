// Stand-in for IndustrialCraft 2's mod class: a plain stand-in that makes the mod count as installed.
package ic2.core;

import cpw.mods.fml.common.Mod;

@Mod(modid = "IC2")
public class IC2 {
}
