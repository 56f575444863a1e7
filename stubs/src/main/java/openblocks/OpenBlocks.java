// Stand-in for OpenBlocks's mod class: a plain stand-in that makes the mod count as installed.
package openblocks;

import cpw.mods.fml.common.Mod;

@Mod(modid = "OpenBlocks")
public class OpenBlocks {
}
