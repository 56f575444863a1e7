// Stand-in for Tinkers' Construct's CraftingStationOverlayHandler: a plain stand-in, NEI's default overlay handler
// for the crafting station.
package tconstruct.plugins.nei;

import codechicken.nei.recipe.DefaultOverlayHandler;

public class CraftingStationOverlayHandler extends DefaultOverlayHandler {
}
