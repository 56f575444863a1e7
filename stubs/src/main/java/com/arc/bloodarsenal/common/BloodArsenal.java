// Stand-in for Blood Arsenal's mod class: a plain stand-in that makes the mod count as installed.
package com.arc.bloodarsenal.common;

import cpw.mods.fml.common.Mod;

@Mod(modid = "BloodArsenal")
public class BloodArsenal {
}
