// Stand-in for CustomNPCs's mod class: a plain stand-in that makes the mod count as installed.
package noppes.npcs;

import cpw.mods.fml.common.Mod;

@Mod(modid = "customnpcs")
public class CustomNpcs {
}
