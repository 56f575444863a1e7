// Stand-in for Botanical Machinery's mod class: a plain stand-in that makes the mod count as installed.
package de.melanx.botanicalmachinery;

import cpw.mods.fml.common.Mod;

@Mod(modid = "botanicalmachinery")
public class BotanicalMachinery {
}
