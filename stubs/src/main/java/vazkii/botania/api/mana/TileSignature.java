// Stand-in for Botania's TileSignature: a plain stand-in, a mana network member.
package vazkii.botania.api.mana;

public class TileSignature {
}
