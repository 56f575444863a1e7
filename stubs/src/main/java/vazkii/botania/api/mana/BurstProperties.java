// Stand-in for Botania's BurstProperties: a plain stand-in, a mana burst's properties that lenses change.
package vazkii.botania.api.mana;

public class BurstProperties {
    public int maxMana;
    public float motionModifier;
    public float manaLossPerTick;
}
