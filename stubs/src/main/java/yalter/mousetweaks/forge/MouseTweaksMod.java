// Stand-in for Mouse Tweaks's mod class: a plain stand-in that makes the mod count as installed.
package yalter.mousetweaks.forge;

import cpw.mods.fml.common.Mod;

@Mod(modid = "MouseTweaks")
public class MouseTweaksMod {
}
