// Stand-in for ReplayMod's mod class: a plain stand-in that makes the mod count as installed.
package com.replaymod.core;

import cpw.mods.fml.common.Mod;

@Mod(modid = "replaymod")
public class ReplayMod {
}
