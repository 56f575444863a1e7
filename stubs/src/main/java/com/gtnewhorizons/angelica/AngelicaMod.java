// Stand-in for Angelica's mod class: a plain stand-in that makes the mod count as installed.
package com.gtnewhorizons.angelica;

import cpw.mods.fml.common.Mod;

@Mod(modid = "angelica")
public class AngelicaMod {
}
