// Stand-in for Witchery's mod class: a plain stand-in that makes the mod count as installed.
package com.emoniph.witchery;

import cpw.mods.fml.common.Mod;

@Mod(modid = "witchery")
public class Witchery {
}
