// Stand-in for Botania's IManaTooltipDisplay: a plain stand-in, an item whose tooltip shows a mana bar.
package vazkii.botania.api.mana;

public interface IManaTooltipDisplay {
}
