// Stand-in for Carpenter's Blocks's mod class: a plain stand-in that makes the mod count as installed.
package com.carpentersblocks;

import cpw.mods.fml.common.Mod;

@Mod(modid = "CarpentersBlocks")
public class CarpentersBlocks {
}
