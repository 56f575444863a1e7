// Stand-in for Draconic Evolution's mod class: a plain stand-in that makes the mod count as installed.
package com.brandon3055.draconicevolution;

import cpw.mods.fml.common.Mod;

@Mod(modid = "DraconicEvolution")
public class DraconicEvolution {
}
