// Stand-in for MineFactory Reloaded's mod class: a plain stand-in that makes the mod count as installed.
package powercrystals.minefactoryreloaded;

import cpw.mods.fml.common.Mod;

@Mod(modid = "MineFactoryReloaded")
public class MineFactoryReloadedCore {
}
