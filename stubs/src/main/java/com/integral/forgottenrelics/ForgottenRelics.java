// Stand-in for Forgotten Relics's mod class: a plain stand-in that makes the mod count as installed.
package com.integral.forgottenrelics;

import cpw.mods.fml.common.Mod;

@Mod(modid = "ForgottenRelics")
public class ForgottenRelics {
}
