// Stand-in for Nuclear Control's mod class: a plain stand-in that makes the mod count as installed.
package shedar.mods.ic2.nuclearcontrol;

import cpw.mods.fml.common.Mod;

@Mod(modid = "IC2NuclearControl")
public class IC2NuclearControl {
}
