// Stand-in for EnderCore's mod class: a plain stand-in that makes the mod count as installed.
package com.enderio.core;

import cpw.mods.fml.common.Mod;

@Mod(modid = "endercore")
public class EnderCore {
}
