// Stand-in for TC Inventory Scanning's mod class: a plain stand-in that makes the mod count as installed.
package net.blay09.mods.tcinventoryscan;

import cpw.mods.fml.common.Mod;

@Mod(modid = "tcinventoryscan")
public class TCInventoryScanning {
}
