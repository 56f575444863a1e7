// Stand-in for DragonsRadioMod's mod class: a plain stand-in that makes the mod count as installed.
package eu.thesociety.DragonbornSR.DragonsRadioMod;

import cpw.mods.fml.common.Mod;

@Mod(modid = "DragonsRadioMod")
public class RadioMod {
}
