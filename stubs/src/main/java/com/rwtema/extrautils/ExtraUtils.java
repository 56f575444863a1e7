// Stand-in for Extra Utilities's mod class: a plain stand-in that makes the mod count as installed.
package com.rwtema.extrautils;

import cpw.mods.fml.common.Mod;

@Mod(modid = "ExtraUtilities")
public class ExtraUtils {
}
