// Stand-in for Botania's Multiblock: a plain stand-in, a structure the lexicon previews.
package vazkii.botania.api.lexicon.multiblock;

public class Multiblock {
}
