// Stand-in for Waila's mod class: a plain stand-in that makes the mod count as installed.
package mcp.mobius.waila;

import cpw.mods.fml.common.Mod;

@Mod(modid = "Waila")
public class Waila {
}
